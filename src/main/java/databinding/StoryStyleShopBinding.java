/*
 * Binds the activity_story_style_shop layout: bind finds five child views by id and keeps them,
 * with the ConstraintLayout root, in final fields. The root is also stored as contentLayout, and
 * titleBar is a second name for backButton. Both inflate overloads end in bind, and bind fails on
 * the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_story_style_shop}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class StoryStyleShopBinding {
    /**
     * The inflated root, also held as contentLayout and returned by getRoot.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final ImageView backButton;
    public final TextView styleOptionOne;
    public final TextView styleOptionTwo;
    public final TextView styleOptionThree;
    public final RecyclerView styleGrid;
    public final ImageView titleBar;

    /**
     * Stores the views as given. titleBar is not a separate parameter and is copied from
     * backButton.
     */
    public StoryStyleShopBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView backButton, TextView styleOptionOne, TextView styleOptionTwo, TextView styleOptionThree, RecyclerView styleGrid) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.styleOptionOne = styleOptionOne;
        this.styleOptionTwo = styleOptionTwo;
        this.styleOptionThree = styleOptionThree;
        this.styleGrid = styleGrid;
        // titleBar and backButton are one ImageView, so a click listener set through either name
        // applies to both.
        this.titleBar = backButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static StoryStyleShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoryStyleShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, then added by hand only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_story_style_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoryStyleShopBinding bind(View rootView) {
        int id;
        // Lookups run in this order. For example, if txtDream is missing, id holds txtDream at the
        // break, and txtPopularSale and rcv_style_shop are never searched.
        missingId: {
            id = R.id.imgCancel_11b;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.txtStyle;
            TextView styleOptionOne = rootView.findViewById(id);
            if (styleOptionOne == null) {
                break missingId;
            }
            id = R.id.txtDream;
            TextView styleOptionTwo = rootView.findViewById(id);
            if (styleOptionTwo == null) {
                break missingId;
            }
            id = R.id.txtPopularSale;
            TextView styleOptionThree = rootView.findViewById(id);
            if (styleOptionThree == null) {
                break missingId;
            }
            id = R.id.rcv_style_shop;
            RecyclerView styleGrid = rootView.findViewById(id);
            if (styleGrid == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice, for root and for contentLayout.
            return new StoryStyleShopBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, backButton, styleOptionOne, styleOptionTwo, styleOptionThree, styleGrid);
        }
        // Throws with the resource name of the id that failed, so no partly filled binding
        // escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
