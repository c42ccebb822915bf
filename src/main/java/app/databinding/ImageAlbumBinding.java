/*
 * Inflates or wraps the image album screen layout and exposes eight views: six found by id, plus
 * two fields that reuse other views. container is the root itself, and titleBar is the same
 * ImageView as backButton, so each of those pairs points to one object and a change made through
 * one field shows through the other. bind throws a NullPointerException naming the first id that
 * finds no view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_image_album}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class ImageAlbumBinding {
    public final ConstraintLayout root;

    public final TextView countText;
    public final ConstraintLayout container;
    public final ImageView backButton;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 pager;
    public final LinearLayout actionButton;
    public final TextView titleText;
    public final ImageView titleBar;

    /**
     * Seven views come in but eight fields are set; titleBar has no parameter of its own and takes
     * backButton.
     */
    public ImageAlbumBinding(ConstraintLayout rootView, TextView countText, ConstraintLayout container, ImageView backButton, ConstraintLayout contentLayout, ViewPager2 pager, LinearLayout actionButton, TextView titleText) {
        this.root = rootView;
        this.countText = countText;
        this.container = container;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.titleBar = backButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true; in that case it must be
     * non-null and the root is added to it.
     */
    public static ImageAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageAlbumBinding bind(View rootView) {
        int id;
        // Six lookups, in the order shown; the first null breaks out of the block, leaving id
        // holding the missing view's id for the exception.
        missingId: {
            id = R.id.coinper_day;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.contentRoot;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.viewPager_18e;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.llBottomSouth;
            LinearLayout actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.spaceholder;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // rootView is passed twice, as root and as container, each time cast to
            // ConstraintLayout, so the layout's top element must be one.
            return new ImageAlbumBinding((ConstraintLayout) rootView, countText, (ConstraintLayout) rootView, backButton, contentLayout, pager, actionButton, titleText);
        }
        // Reached only by a break; the resource name of the id left in id makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
