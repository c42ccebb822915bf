/*
 * Wraps the story screen layout so its views can be used as typed fields. inflate builds
 * activity_your_story and passes the root to bind, which looks up seventeen views by id in a fixed
 * order and throws a NullPointerException naming the first one absent. The constructor adds one
 * more lookup through required. container and six later fields are second names for the root or
 * for views already stored under other fields, so acting through either name touches the same
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import dev.bright.ultra.space.expert.R;
import dev.bright.ultra.space.expert.view.PinkTopFadingRecyclerView;

/**
 * View binding of the layout {@code activity_your_story}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class YourStoryBinding {
    /**
     * The top of the inflated view tree; bind also passes this same object as container.
     */
    public final ConstraintLayout root;

    public final ImageView backButton;
    public final ImageView backgroundImage;
    public final ConstraintLayout headerLayout;
    public final TextView countText;
    public final TextView titleText;
    /**
     * Not looked up by id: bind passes the root view here, so container and root are the same
     * object.
     */
    public final ConstraintLayout container;
    public final ImageView albumButton;
    public final ImageView settingsButton;
    public final ImageView hexagonButton;
    public final EditText commentInput;
    public final ImageView sendButton;
    public final TextView positionText;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final TextView moreButton;
    public final ConstraintLayout inputLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final PinkTopFadingRecyclerView recyclerView;
    public final EditText inputEdit;
    public final EditText messageInput;
    public final ConstraintLayout bottomBar;
    public final TextView badgeText;
    public final TextView pointsText;
    public final ConstraintLayout topBar;

    /**
     * Takes the seventeen views bind checked; backgroundImage is the only view it finds on its
     * own, and the alias fields at the end are filled from parameters, not from lookups.
     */
    public YourStoryBinding(ConstraintLayout rootView, ImageView backButton, ConstraintLayout headerLayout, TextView countText, TextView titleText, ConstraintLayout container, ImageView albumButton, ImageView settingsButton, ImageView hexagonButton, EditText commentInput, ImageView sendButton, TextView positionText, TextView nameText, ImageView avatarImage, ImageView coverImage, TextView moreButton, ConstraintLayout inputLayout, SwipeRefreshLayout refreshLayout, PinkTopFadingRecyclerView recyclerView) {
        this.root = rootView;
        this.backButton = backButton;
        // Runs after root is set, since required searches below this.root; a missing view throws
        // here even when every check in bind passed.
        this.backgroundImage = required(this.root, R.id.view_8c);
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.container = container;
        this.albumButton = albumButton;
        this.settingsButton = settingsButton;
        this.hexagonButton = hexagonButton;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.positionText = positionText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.moreButton = moreButton;
        this.inputLayout = inputLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // From here on only aliases: inputEdit and messageInput are commentInput, bottomBar is
        // inputLayout, badgeText is nameText, pointsText is positionText and topBar is
        // headerLayout.
        this.inputEdit = commentInput;
        this.messageInput = commentInput;
        this.bottomBar = inputLayout;
        this.badgeText = nameText;
        this.pointsText = positionText;
        this.topBar = headerLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static YourStoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YourStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach true would return the parent instead of the layout root, so
        // attaching is left to addView and bind always gets the root; a true attachToParent with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.activity_your_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static YourStoryBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress; a break leaves it on the first missing id, which
        // getResourceName turns into the message below, for example the full resource name of
        // R.id.refreshLayout if only that view is absent.
        missingId: {
            id = R.id.imageView;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.coinper_day;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.imageView1;
            ImageView albumButton = rootView.findViewById(id);
            if (albumButton == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView settingsButton = rootView.findViewById(id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView hexagonButton = rootView.findViewById(id);
            if (hexagonButton == null) {
                break missingId;
            }
            id = R.id.editText;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.imageView4;
            ImageView sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.textView2_247;
            TextView positionText = rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.imgTwoVideo;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.spaceholder;
            TextView moreButton = rootView.findViewById(id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.constraintLayout1;
            ConstraintLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.pinkTopFadingRecyclerView;
            PinkTopFadingRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // rootView is passed twice, as root and as container, and both casts throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new YourStoryBinding((ConstraintLayout) rootView, backButton, headerLayout, countText, titleText, (ConstraintLayout) rootView, albumButton, settingsButton, hexagonButton, commentInput, sendButton, positionText, nameText, avatarImage, coverImage, moreButton, inputLayout, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The same check as in bind, for the one view looked up in the constructor; T comes from the
     * receiving field, so a view of the wrong type fails with ClassCastException at that
     * assignment.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
