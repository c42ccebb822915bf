/*
 * Holds the popup_name_edit views that the name editing code fills in and saves from. inflate
 * builds the layout and hands its root to bind, which finds the text input and the save text by id
 * and keeps them with the root, or throws naming the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code popup_name_edit}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class NameEditBinding {
    public final LinearLayout root;

    public final EditText nameInput;
    public final TextView saveButton;

    public NameEditBinding(LinearLayout rootView, EditText nameInput, TextView saveButton) {
        this.root = rootView;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NameEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that the root gets layout params for it. The root is
     * added to the parent by addView, and only when attachToParent is set.
     */
    public static NameEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_name_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NameEditBinding bind(View rootView) {
        int id;
        // id keeps the last id looked up, so a break leaves it on the missing view. With both
        // views missing, the error names txtInput, because that one is looked up first.
        missingId: {
            id = R.id.txtInput;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.txtApplySave_336;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new NameEditBinding((LinearLayout) rootView, nameInput, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
