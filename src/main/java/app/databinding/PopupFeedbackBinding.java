/*
 * Binds the cxl_feedback_dialog layout: bind finds the submit button, the list and the input by
 * id, stopping at the first one missing. It then builds the binding with the inflated root serving
 * as both root and panel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code cxl_feedback_dialog}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopupFeedbackBinding {
    public final LinearLayout root;

    public final LinearLayout submitButton;
    /**
     * Same object as root: bind passes rootView for it, and the constructor stores panel in both
     * fields.
     */
    public final LinearLayout panel;
    public final RecyclerView list;
    public final EditText input;

    public PopupFeedbackBinding(LinearLayout submitButton, LinearLayout panel, RecyclerView list, EditText input) {
        this.root = panel;
        this.submitButton = submitButton;
        this.panel = panel;
        this.list = list;
        this.input = input;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PopupFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params. addView attaches the view when attachToParent is true
        // and throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.cxl_feedback_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupFeedbackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linear_hida;
            LinearLayout submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.bug_recyclerview;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.edt_feedback;
            // Must be an EditText or a subclass of it; another view class under this id makes the
            // assignment throw ClassCastException.
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            // Casts rootView to LinearLayout, so a layout with any other root type fails here even
            // when all three lookups succeed.
            return new PopupFeedbackBinding(submitButton, (LinearLayout) rootView, list, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
