/*
 * Binds the layout Title. inflate builds it, and bind finds six views by id: a count text, the
 * more layout, two images, a header text and a pager. It keeps them with the ConstraintLayout
 * root. firstImage and secondImage are further names for likeButton and skipButton, not further
 * views. bind stops at the first id it cannot find and throws naming it.
 */
package bindings;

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
 * View binding of the layout {@code Title}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class ItemBinding {
    public final ConstraintLayout root;

    public final TextView titleText;
    public final LinearLayout actionButton;
    public final ImageView likeButton;
    public final ImageView skipButton;
    public final TextView countText;
    public final ViewPager2 pager;
    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * The argument order differs from the field order: countText comes second and titleText sixth.
     * Both are TextViews, so swapping them compiles and binds each to the other's view.
     */
    public ItemBinding(ConstraintLayout rootView, TextView countText, LinearLayout actionButton, ImageView likeButton, ImageView skipButton, TextView titleText, ViewPager2 pager) {
        this.root = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.likeButton = likeButton;
        this.skipButton = skipButton;
        this.countText = countText;
        this.pager = pager;
        // firstImage is the same object as likeButton (view2_92), and secondImage is the same as
        // skipButton (view3_1f0). Code using either name works on one view.
        this.firstImage = likeButton;
        this.secondImage = skipButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params to the inflater. addView attaches the root only when
     * asked.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        int id;
        // The order is coin_number, moreLayout, view2_92, view3_1f0, headerView, pager. Example: a
        // layout lacking both view3_1f0 and pager reports view3_1f0, because the break leaves id
        // on it.
        missingId: {
            id = R.id.coin_number;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.moreLayout;
            LinearLayout actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.view2_92;
            ImageView likeButton = rootView.findViewById(id);
            if (likeButton == null) {
                break missingId;
            }
            id = R.id.view3_1f0;
            ImageView skipButton = rootView.findViewById(id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.headerView;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ItemBinding((ConstraintLayout) rootView, countText, actionButton, likeButton, skipButton, titleText, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
