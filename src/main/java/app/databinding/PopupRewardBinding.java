/*
 * Binds layout_reward_popup: bind finds three views by id and passes them to the constructor. The
 * constructor takes root from the parent of rotatingView instead of from the inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code layout_reward_popup}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopupRewardBinding {
    /**
     * Derived in the constructor, so it is rotatingView's parent, not necessarily the view that
     * inflate returned.
     */
    public final ConstraintLayout root;

    public final FrameLayout rotatingView;
    public final ImageView imageView;
    public final ImageView closeButton;

    public PopupRewardBinding(FrameLayout rotatingView, ImageView imageView, ImageView closeButton) {
        // rotatingView must sit directly in a ConstraintLayout, or the cast throws
        // ClassCastException; a rotatingView with no parent leaves root null.
        this.root = (ConstraintLayout) rotatingView.getParent();
        this.rotatingView = rotatingView;
        this.imageView = imageView;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PopupRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, the view is added by
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_reward_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRewardBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the missing view. The first
        // miss ends the search, and no binding is built.
        missingId: {
            id = R.id.parentContainer;
            FrameLayout rotatingView = rootView.findViewById(id);
            if (rotatingView == null) {
                break missingId;
            }
            id = R.id.giftBox;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imgClose_28d;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            return new PopupRewardBinding(rotatingView, imageView, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
