/*
 * Inflates or wraps the offer dialog layout and binds three required views under a
 * ConstraintLayout root: a buy text, an amount text of the custom gradient text view type, and a
 * close image. inflate always goes through bind, which looks each view up by id. If any view is
 * missing, bind throws a NullPointerException that names the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;
import dev.bright.ultra.space.expert.view.PinkStrokeGradientTextView;

/**
 * View binding of the layout {@code dialog_offer}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class DialogGradientBinding {
    public final ConstraintLayout root;

    public final TextView buyButton;
    public final PinkStrokeGradientTextView amountText;
    public final ImageView closeButton;

    /**
     * Fields are assigned in a different order than the parameters; only the parameter order (buy,
     * amount, close) matters to callers, and bind uses it.
     */
    public DialogGradientBinding(ConstraintLayout rootView, TextView buyButton, PinkStrokeGradientTextView amountText, ImageView closeButton) {
        this.root = rootView;
        this.amountText = amountText;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogGradientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the root comes back detached and parent may be null; with true,
     * parent must be non-null and receives the root.
     */
    public static DialogGradientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGradientBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor to the error path,
        // with id still holding the id that failed.
        missingId: {
            id = R.id.appName;
            TextView buyButton = rootView.findViewById(id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.txtTitle_285;
            PinkStrokeGradientTextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.imageView2_28e;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException follows.
            return new DialogGradientBinding((ConstraintLayout) rootView, buyButton, amountText, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
