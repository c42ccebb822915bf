/*
 * Inflates or wraps the score dialog layout and binds seven required child views: six text views
 * and a close image. bind looks them up in field order, and on the first one missing it throws a
 * NullPointerException naming that id. inflate always goes through bind, so a layout lacking any
 * of these views fails at binding time, not later when the field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code dialog_score}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class DialogInfoBinding {
    public final LinearLayout root;

    public final TextView confirmButton;
    public final TextView countText;
    public final TextView hintText;
    public final TextView extraText;
    public final TextView detailText;
    public final TextView footnoteText;
    public final ImageView closeButton;

    /**
     * Parameter order follows the field order and the order in which bind looks the views up; all
     * eight arguments are stored unchanged.
     */
    public DialogInfoBinding(LinearLayout rootView, TextView confirmButton, TextView countText, TextView hintText, TextView extraText, TextView detailText, TextView footnoteText, ImageView closeButton) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.hintText = hintText;
        this.extraText = extraText;
        this.detailText = detailText;
        this.footnoteText = footnoteText;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true; parent
     * must be non-null in that case.
     */
    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInfoBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was null.
        // For example, if tvBonusValue is absent, the first three lookups pass, the fourth breaks,
        // and the message names tvBonusValue.
        missingId: {
            id = R.id.emoji;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.tvPoints;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tvBonusLabel;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.tvBonusValue;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }
            id = R.id.tvTotalLabel;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.tvTotalValue;
            TextView footnoteText = rootView.findViewById(id);
            if (footnoteText == null) {
                break missingId;
            }
            // Several bindings here use this same id for a close or cancel image; findViewById
            // searches only below rootView, so each binding finds the view in its own layout.
            id = R.id.imageView2_28e;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout, so the layout's top element must be one.
            return new DialogInfoBinding((LinearLayout) rootView, confirmButton, countText, hintText, extraText, detailText, footnoteText, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
