/*
 * Binds the cxl_credits_dialog layout: inflate builds the tree, and bind finds the list and the
 * text by id and wraps them with the root. bind fails with the name of the first view it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code cxl_credits_dialog}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopupCreditsBinding {
    public final LinearLayout root;

    public final RecyclerView list;
    public final TextView creditsText;
    /**
     * The same object as root, since bind passes rootView for the panel parameter and the
     * constructor stores it in both fields.
     */
    public final LinearLayout panel;

    public PopupCreditsBinding(RecyclerView list, TextView creditsText, LinearLayout panel) {
        this.root = panel;
        this.list = list;
        this.creditsText = creditsText;
        this.panel = panel;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PopupCreditsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupCreditsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; when asked, the view is attached by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cxl_credits_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCreditsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rcvDesc;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.txtTitle_8e;
            TextView creditsText = rootView.findViewById(id);
            if (creditsText == null) {
                break missingId;
            }
            // The root view must be a LinearLayout, or this cast throws ClassCastException even
            // when both lookups succeeded.
            return new PopupCreditsBinding(list, creditsText, (LinearLayout) rootView);
        }
        // id still holds the lookup that came back null, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
