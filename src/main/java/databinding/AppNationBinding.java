/*
 * Wraps the activity_app_nation layout and holds its views. inflate builds the view tree and
 * passes it to bind, which finds the back button, the title text and the RecyclerView list by id.
 * bind throws naming the first view it cannot find, so a binding exists only when all three are
 * present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_app_nation}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class AppNationBinding {
    public final ConstraintLayout root;

    /**
     * The same ConstraintLayout as root, set from it in the constructor.
     */
    public final ConstraintLayout container;
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView languageList;

    public AppNationBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText, RecyclerView languageList) {
        this.root = rootView;
        this.container = this.root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.languageList = languageList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AppNationBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent's layout params apply, then adds the view itself.
     * attachToParent true needs a non-null parent.
     */
    public static AppNationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_nation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up back_button, title_text and language_list in that order. If the title is missing,
     * the loop stops there, so the message names title_text even when the list is missing too.
     */
    public static AppNationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.language_list;
            RecyclerView languageList = rootView.findViewById(id);
            if (languageList == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException rather
            // than the missing-view exception.
            return new AppNationBinding((ConstraintLayout) rootView, backButton, titleText, languageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
