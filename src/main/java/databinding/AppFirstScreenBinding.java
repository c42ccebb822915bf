/*
 * Wraps the activity_app_first_screen layout and holds its views. inflate builds the view tree and
 * passes it to bind, which checks that the logo_image and name_text views exist before building
 * the binding. A missing view ends in an exception naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_app_first_screen}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class AppFirstScreenBinding {
    public final ConstraintLayout root;

    /**
     * The same ConstraintLayout as root; the constructor copies it, so it takes no separate
     * argument.
     */
    public final ConstraintLayout content;
    public final ImageView logoImage;
    public final TextView nameText;

    public AppFirstScreenBinding(ConstraintLayout rootView, ImageView logoImage, TextView nameText) {
        this.root = rootView;
        this.content = this.root;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AppFirstScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent's layout params apply, then adds the view itself.
     * attachToParent true needs a non-null parent.
     */
    public static AppFirstScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_first_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up logo_image, then name_text. When a lookup fails, id still holds that view's id,
     * which the exception reports.
     */
    public static AppFirstScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.logo_image;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            return new AppFirstScreenBinding((ConstraintLayout) rootView, logoImage, nameText);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
