/*
 * Binds act_pink_set_0000000018. bind finds four views by id: txtTitle kept as confirmButton,
 * edtOldPass_7b as accountInput, edtPass as passwordInput and imgClose as passwordToggle. The root
 * LinearLayout serves as both root and contentLayout. inflate builds the layout and passes its
 * root to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code act_pink_set_0000000018}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PasswordPopupBinding {
    public final LinearLayout root;

    public final TextView confirmButton;
    public final EditText accountInput;
    public final EditText passwordInput;
    public final LinearLayout contentLayout;
    public final ImageView passwordToggle;

    /**
     * There is no separate root argument. contentLayout is stored as root too, so both fields
     * always hold the same view.
     */
    public PasswordPopupBinding(TextView confirmButton, EditText accountInput, EditText passwordInput, LinearLayout contentLayout, ImageView passwordToggle) {
        this.root = contentLayout;
        this.confirmButton = confirmButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.contentLayout = contentLayout;
        this.passwordToggle = passwordToggle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PasswordPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only gives the root its layout params. It is added to the parent only when
     * attachToParent is set.
     */
    public static PasswordPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_pink_set_0000000018, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PasswordPopupBinding bind(View rootView) {
        int id;
        // Lookups run txtTitle, edtOldPass_7b, edtPass, imgClose, and the first one that returns
        // null ends the block. id then names that view in the exception; later ids are not
        // checked.
        missingId: {
            id = R.id.txtTitle;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.edtOldPass_7b;
            EditText accountInput = rootView.findViewById(id);
            if (accountInput == null) {
                break missingId;
            }
            id = R.id.edtPass;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.imgClose;
            ImageView passwordToggle = rootView.findViewById(id);
            if (passwordToggle == null) {
                break missingId;
            }
            // The root is cast once and becomes both root and contentLayout. A root that is not a
            // LinearLayout throws ClassCastException.
            return new PasswordPopupBinding(confirmButton, accountInput, passwordInput, (LinearLayout) rootView, passwordToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
