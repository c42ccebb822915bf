/*
 * Inflates or wraps the Lottie dialog layout and binds its animation view and its close image,
 * both required, beneath a ConstraintLayout root. bind finds each view by id. If either one is
 * missing, it throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code dialog_lottie}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class DialogLottieBinding {
    public final ConstraintLayout root;

    public final LottieAnimationView animationView;
    public final ImageView closeButton;

    /**
     * Stores the views unchecked; use bind or inflate to get the presence checks.
     */
    public DialogLottieBinding(ConstraintLayout rootView, LottieAnimationView animationView, ImageView closeButton) {
        this.root = rootView;
        this.animationView = animationView;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogLottieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, attaches the root to parent only when asked (parent must then be
     * non-null), and then binds the root.
     */
    public static DialogLottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLottieBinding bind(View rootView) {
        int id;
        // A missing view breaks out past the constructor; id keeps the failing id for the message
        // below.
        missingId: {
            id = R.id.ivDog;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.imageView2_28e;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new DialogLottieBinding((ConstraintLayout) rootView, animationView, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
