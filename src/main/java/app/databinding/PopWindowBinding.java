/*
 * Inflates or wraps the contact dialog layout and binds a submit layout and a feedback edit field.
 * The root is held twice, as root and as contentLayout. bind throws a NullPointerException naming
 * the first id that finds no view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code dialog_contact}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopWindowBinding {
    public final LinearLayout root;

    public final LinearLayout submitButton;
    public final EditText inputText;
    public final LinearLayout contentLayout;

    /**
     * root is set from contentLayout, the cast rootView that bind passes in, so both fields hold
     * one object.
     */
    public PopWindowBinding(LinearLayout submitButton, EditText inputText, LinearLayout contentLayout) {
        this.root = contentLayout;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.contentLayout = contentLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PopWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true; in that case it must be
     * non-null and receives the root.
     */
    public static PopWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopWindowBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the missing view.
        missingId: {
            id = R.id.linear_hida;
            LinearLayout submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.edt_feedback;
            EditText inputText = rootView.findViewById(id);
            if (inputText == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout.
            return new PopWindowBinding(submitButton, inputText, (LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
