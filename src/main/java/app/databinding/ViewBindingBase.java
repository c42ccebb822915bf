/*
 * Binds activity_pink_set: inflate builds the view tree, and bind looks up twelve views by id in a
 * fixed order. bind passes them with the root to the constructor, which only stores them. The root
 * LinearLayout is passed twice, so root and container are the same object. The first missing view
 * ends bind with a NullPointerException naming its id.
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
 * View binding of the layout {@code activity_pink_set}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class ViewBindingBase {
    public final LinearLayout root;

    public final TextView accountText;
    public final TextView emailText;
    /**
     * Refers to the root view itself, not to a child found by id.
     */
    public final LinearLayout container;
    public final TextView passwordText;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView emailArrow;
    /**
     * Typed as a plain View, so any view class with this id passes the lookup.
     */
    public final View divider;
    public final LinearLayout emailLayout;
    public final TextView abandonText;
    public final ImageView passwordArrow;
    public final LinearLayout passwordLayout;
    public final TextView idText;

    /**
     * Stores the arguments as given; any link between them, such as root and container being one
     * view, comes from bind.
     */
    public ViewBindingBase(LinearLayout rootView, TextView accountText, TextView emailText, LinearLayout container, TextView passwordText, ImageView backButton, TextView titleText, ImageView emailArrow, View divider, LinearLayout emailLayout, TextView abandonText, ImageView passwordArrow, LinearLayout passwordLayout, TextView idText) {
        this.root = rootView;
        this.accountText = accountText;
        this.emailText = emailText;
        this.container = container;
        this.passwordText = passwordText;
        this.backButton = backButton;
        this.titleText = titleText;
        this.emailArrow = emailArrow;
        this.divider = divider;
        this.emailLayout = emailLayout;
        this.abandonText = abandonText;
        this.passwordArrow = passwordArrow;
        this.passwordLayout = passwordLayout;
        this.idText = idText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ViewBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. When attachToParent is
        // true, addView attaches the view, and it throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.activity_pink_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBindingBase bind(View rootView) {
        int id;
        // Every lookup first writes its id, so a break leaves id on the view that was missing, and
        // later lookups are skipped. For example, if divider is absent, the six lookups before it
        // succeeded and the exception names divider.
        missingId: {
            id = R.id.firstText;
            TextView accountText = rootView.findViewById(id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.secondText;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.thirdText;
            TextView passwordText = rootView.findViewById(id);
            if (passwordText == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.fourthText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.secondImage;
            ImageView emailArrow = rootView.findViewById(id);
            if (emailArrow == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.firstLayout;
            // Must be a LinearLayout; a view of another class under this id makes this assignment
            // throw ClassCastException.
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.fifthText;
            TextView abandonText = rootView.findViewById(id);
            if (abandonText == null) {
                break missingId;
            }
            id = R.id.thirdImage;
            ImageView passwordArrow = rootView.findViewById(id);
            if (passwordArrow == null) {
                break missingId;
            }
            id = R.id.secondLayout;
            LinearLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.sixthText;
            TextView idText = rootView.findViewById(id);
            if (idText == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout for both root and container; another root type
            // throws ClassCastException here even when all twelve lookups succeeded.
            return new ViewBindingBase((LinearLayout) rootView, accountText, emailText, (LinearLayout) rootView, passwordText, backButton, titleText, emailArrow, divider, emailLayout, abandonText, passwordArrow, passwordLayout, idText);
        }
        // Converts the stored numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
