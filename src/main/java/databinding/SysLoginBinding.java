/*
 * Wraps the login screen layout so its views can be used as typed fields. inflate builds the view
 * tree from activity_sys_login and hands the root to bind, which finds eight views by id and
 * passes them to the constructor. The constructor then finds five more through required. A missing
 * view at either stage throws a NullPointerException naming that view's resource, so a binding
 * exists only when all thirteen views were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_sys_login}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class SysLoginBinding {
    /**
     * The view that bind was given, cast to ConstraintLayout; the constructor's own lookups search
     * below it.
     */
    public final ConstraintLayout root;

    public final ImageView headerBlock;
    public final LinearLayout passwordContainer;
    public final EditText passwordInput;
    public final ImageView passwordToggle;
    public final LinearLayout buttonsStack;
    public final TextView forgotPassword;
    public final TextView termsText;
    public final EditText usernameInput;
    public final TextView primaryLoginButton;
    public final TextView secondaryLoginButton;
    public final ImageView agreementCheck;
    public final TextView agreementLink;
    public final TextView policyLink;

    /**
     * Stores the eight views bind already checked, then finds the other five itself, so a caller
     * building the binding directly still gets the NullPointerException if one of those five is
     * absent.
     */
    public SysLoginBinding(ConstraintLayout rootView, ImageView headerBlock, LinearLayout passwordContainer, EditText passwordInput, ImageView passwordToggle, LinearLayout buttonsStack, TextView forgotPassword, TextView termsText, EditText usernameInput) {
        this.root = rootView;
        this.headerBlock = headerBlock;
        this.passwordContainer = passwordContainer;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.buttonsStack = buttonsStack;
        this.forgotPassword = forgotPassword;
        this.termsText = termsText;
        this.usernameInput = usernameInput;
        this.primaryLoginButton = required(this.root, R.id.primary_login_button);
        this.secondaryLoginButton = required(this.root, R.id.secondary_login_button);
        this.agreementCheck = required(this.root, R.id.agreement_check);
        this.agreementLink = required(this.root, R.id.agreement_link);
        this.policyLink = required(this.root, R.id.policy_link);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SysLoginBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from one and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static SysLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that inflate returns the layout root rather than the parent,
        // while the parent still supplies layout params; addView attaches it instead, and a true
        // flag with a null parent fails on that call.
        View root = inflater.inflate(R.layout.activity_sys_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SysLoginBinding bind(View rootView) {
        int id;
        // id always holds the id being tried, so after a break the message names the first missing
        // view in the order checked below.
        missingId: {
            id = R.id.headerBlock;
            ImageView headerBlock = rootView.findViewById(id);
            if (headerBlock == null) {
                break missingId;
            }
            id = R.id.password_container;
            LinearLayout passwordContainer = rootView.findViewById(id);
            if (passwordContainer == null) {
                break missingId;
            }
            id = R.id.password_input;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.toggle_password;
            ImageView passwordToggle = rootView.findViewById(id);
            if (passwordToggle == null) {
                break missingId;
            }
            id = R.id.buttonsStack;
            LinearLayout buttonsStack = rootView.findViewById(id);
            if (buttonsStack == null) {
                break missingId;
            }
            id = R.id.forgotPassword;
            TextView forgotPassword = rootView.findViewById(id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.termsText;
            TextView termsText = rootView.findViewById(id);
            if (termsText == null) {
                break missingId;
            }
            id = R.id.username_input;
            EditText usernameInput = rootView.findViewById(id);
            if (usernameInput == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new SysLoginBinding((ConstraintLayout) rootView, headerBlock, passwordContainer, passwordInput, passwordToggle, buttonsStack, forgotPassword, termsText, usernameInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * T is taken from the field being assigned, so a view that has the id but is of another type
     * fails with ClassCastException at that assignment, not inside this method.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
