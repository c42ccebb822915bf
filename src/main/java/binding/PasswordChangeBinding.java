/*
 * Binds the password change popup. inflate builds popup_password_change, and bind looks up its
 * three password inputs, the close and check images and the save text by id, then keeps them with
 * the root. bind checks the ids in a fixed order and stops at the first one it does not find, so
 * the exception names only that one.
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
 * View binding of the layout {@code popup_password_change}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PasswordChangeBinding {
    public final LinearLayout root;

    public final EditText oldPasswordInput;
    public final EditText confirmPasswordInput;
    public final EditText passwordInput;
    public final ImageView closeButton;
    public final ImageView checkImage;
    public final TextView saveButton;

    /**
     * The root comes fifth here, between the close button and the check image, not first as among
     * the fields. Callers pass the views by position, so swapping two arguments of one type, such
     * as the three EditTexts, still compiles but binds the wrong views.
     */
    public PasswordChangeBinding(EditText oldPasswordInput, EditText confirmPasswordInput, EditText passwordInput, ImageView closeButton, LinearLayout rootView, ImageView checkImage, TextView saveButton) {
        this.root = rootView;
        this.oldPasswordInput = oldPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.closeButton = closeButton;
        this.checkImage = checkImage;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PasswordChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attaching is done by addView, and
     * only when attachToParent is set.
     */
    public static PasswordChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_password_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PasswordChangeBinding bind(View rootView) {
        int id;
        // The labelled block is left by break at the first lookup that finds nothing, and id still
        // holds that lookup's id. The id is turned into its resource name for the
        // NullPointerException message. Example: a layout without edtPasswordConfirm fails there,
        // even if later ids are missing too.
        missingId: {
            id = R.id.edtOldPass;
            EditText oldPasswordInput = rootView.findViewById(id);
            if (oldPasswordInput == null) {
                break missingId;
            }
            id = R.id.edtPasswordConfirm;
            EditText confirmPasswordInput = rootView.findViewById(id);
            if (confirmPasswordInput == null) {
                break missingId;
            }
            id = R.id.edtPassword;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.imgCancel;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            // findViewById's result is cast to the variable's type. If the view with lottie_check
            // is not an ImageView, this fails with ClassCastException rather than the missing view
            // error.
            id = R.id.lottie_check;
            ImageView checkImage = rootView.findViewById(id);
            if (checkImage == null) {
                break missingId;
            }
            id = R.id.txtApplySave_336;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new PasswordChangeBinding(oldPasswordInput, confirmPasswordInput, passwordInput, closeButton, (LinearLayout) rootView, checkImage, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
