/*
 * Inflates or wraps the input popup layout and binds a title text, an edit field and a cancel
 * text. The root is kept in two fields, root and contentView. bind finds the three child views by
 * id and throws a NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code popup_input}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class InputPopupBinding {
    public final LinearLayout root;

    public final TextView confirmButton;
    public final LinearLayout contentView;
    public final EditText inputEdit;
    public final TextView closeButton;

    /**
     * root and contentView get the same LinearLayout object; the constructor has no separate root
     * parameter.
     */
    public InputPopupBinding(TextView confirmButton, LinearLayout contentView, EditText inputEdit, TextView closeButton) {
        this.root = contentView;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.inputEdit = inputEdit;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static InputPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null and receives the root; otherwise parent
     * only supplies layout params.
     */
    public static InputPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputPopupBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the missing view.
        missingId: {
            id = R.id.txtTitle_a6;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.edtInput;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }
            id = R.id.txtCancel;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout and passed as contentView, which the constructor
            // also stores as root.
            return new InputPopupBinding(confirmButton, (LinearLayout) rootView, inputEdit, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
