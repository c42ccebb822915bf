/*
 * Holds the views of three layouts of one shape in a single class. Each of the three constructors
 * fills its own layout's views and sets every other field to null, because all fields are final
 * and Java needs each one assigned once in every constructor. Some fields are second names for the
 * same object, so code written against one name works on more than one layout. The constructors
 * differ in their parameter types (ConstraintLayout, View or LinearLayout root, then an ImageView
 * or a TextView), so a call picks exactly one of them.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.widget.NumberRollingTextView;

/**
 * Binding of three layouts of one shape (a root and the views the code looks up by id): the hexagon tab,
 * the album record row ({@code R.layout.fragment_record}) and the story text row ({@code R.layout.robot_album_item}).
 * Each constructor fills the fields its layout has; the others stay null.
 */
public final class RobotAlbumViewBinding {
    /**
     * Set by every constructor and returned by getRoot. It is typed View because the three roots
     * have different classes: ConstraintLayout, plain View and LinearLayout.
     */
    public final View root;

    // hexagon tab
    public final View headerText;
    /**
     * On the hexagon tab this is the same object as rollingCounter, so updating the number through
     * either field changes one view.
     */
    public final NumberRollingTextView counter;
    public final RecyclerView recyclerView;
    public final View iconView;
    public final View imageView;
    public final NumberRollingTextView rollingCounter;
    public final View counterLabel;
    public final View rewardLayout;
    public final View snackbarAnchor;

    // hexagon tab and album record row
    public final View container;
    /**
     * These three are filled by both the hexagon tab and the album record row. On the album row,
     * title is the value view and subtitle the label view. On the story text row all three are
     * null.
     */
    public final View label;
    public final View title;
    public final View subtitle;

    // album record row
    public final View image;
    public final View value;
    public final View countFirst;
    public final View countSecond;
    public final View footer;

    // story text row
    public final View actionThree;
    public final View selectionMarker;
    public final View bodyView;
    public final View actionOne;
    public final View actionTwo;
    public final View dateView;
    public final View titleView;

    /** The hexagon tab. */
    public RobotAlbumViewBinding(ConstraintLayout root, TextView headerText, NumberRollingTextView counter, RecyclerView recyclerView,
            TextView title, TextView subtitle, ImageView iconView, TextView label, ConstraintLayout container) {
        this.root = root;
        this.headerText = headerText;
        this.counter = counter;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        this.iconView = iconView;
        this.label = label;
        this.container = container;
        // Aliases: imageView is iconView, rollingCounter is counter, counterLabel is subtitle,
        // rewardLayout is container and snackbarAnchor is title. A visibility or text change made
        // through one name shows through the other.
        this.imageView = iconView;
        this.rollingCounter = counter;
        this.counterLabel = subtitle;
        this.rewardLayout = container;
        this.snackbarAnchor = title;
        // Fields of the other two layouts stay null. A caller that reads, say, footer from a
        // hexagon tab binding gets null, not a view.
        this.image = null;
        this.value = null;
        this.countFirst = null;
        this.countSecond = null;
        this.footer = null;
        this.actionThree = null;
        this.selectionMarker = null;
        this.bodyView = null;
        this.actionOne = null;
        this.actionTwo = null;
        this.dateView = null;
        this.titleView = null;
    }

    /** The album record row: its time value fades out as {@code title}, its time label as {@code subtitle}. */
    public RobotAlbumViewBinding(View root, ImageView image, ConstraintLayout container, TextView label, TextView value,
            TextView countFirst, TextView countSecond, LinearLayout footer) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.label = label;
        this.value = value;
        this.countFirst = countFirst;
        this.countSecond = countSecond;
        this.footer = footer;
        // With these two assignments, code that fades title and subtitle runs on both the hexagon
        // tab and the album row without knowing which one it holds.
        this.title = value;
        this.subtitle = label;
        this.headerText = null;
        this.counter = null;
        this.recyclerView = null;
        this.iconView = null;
        this.imageView = null;
        this.rollingCounter = null;
        this.counterLabel = null;
        this.rewardLayout = null;
        this.snackbarAnchor = null;
        this.actionThree = null;
        this.selectionMarker = null;
        this.bodyView = null;
        this.actionOne = null;
        this.actionTwo = null;
        this.dateView = null;
        this.titleView = null;
    }

    /** The story text row. */
    public RobotAlbumViewBinding(LinearLayout root, TextView actionThree, LinearLayout selectionMarker, TextView bodyView,
            TextView actionOne, TextView actionTwo, TextView dateView, TextView titleView) {
        this.root = root;
        this.actionThree = actionThree;
        this.selectionMarker = selectionMarker;
        this.bodyView = bodyView;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.dateView = dateView;
        this.titleView = titleView;
        // The story row fills none of the shared fields, so container, label, title and subtitle
        // are null here as well.
        this.headerText = null;
        this.counter = null;
        this.recyclerView = null;
        this.iconView = null;
        this.imageView = null;
        this.rollingCounter = null;
        this.counterLabel = null;
        this.rewardLayout = null;
        this.snackbarAnchor = null;
        this.container = null;
        this.label = null;
        this.title = null;
        this.subtitle = null;
        this.image = null;
        this.value = null;
        this.countFirst = null;
        this.countSecond = null;
        this.footer = null;
    }

    public View getRoot() {
        return root;
    }
}
