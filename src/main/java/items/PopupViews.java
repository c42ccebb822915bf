/*
 * View binding for the popup_theme_select layout. inflate inflates the layout and passes its root
 * to bind. bind looks up seven required views by id, in a fixed order, and builds the holder from
 * them. If any of those views is missing, bind throws a NullPointerException that names the
 * missing resource, and no holder is made. The root view must be a LinearLayout, because bind
 * casts it to one.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code popup_theme_select}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopupViews {
    public final LinearLayout root;

    public final ImageView icon1;
    public final LinearLayout option1;
    public final ImageView icon2;
    public final LinearLayout option2;
    public final ImageView icon3;
    public final LinearLayout option3;
    public final TextView confirmButton;

    /**
     * Only stores the views. All lookups and checks happen in bind.
     */
    public PopupViews(LinearLayout rootView, ImageView icon1, LinearLayout option1, ImageView icon2, LinearLayout option2, ImageView icon3, LinearLayout option3, TextView confirmButton) {
        this.root = rootView;
        this.icon1 = icon1;
        this.option1 = option1;
        this.icon2 = icon2;
        this.option2 = option2;
        this.icon3 = icon3;
        this.option3 = option3;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout with no parent and leaves it unattached.
     */
    public static PopupViews inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand. With attachToRoot true,
        // LayoutInflater would return the parent instead of the layout's root, and that is the
        // wrong view to bind. Layout parameters are still taken from parent when it is given.
        View root = inflater.inflate(R.layout.popup_theme_select, parent, false);
        // When attachToParent is true, parent must not be null, or this line throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupViews bind(View rootView) {
        // id always holds the last id that was looked up. After a break it is the id of the first
        // missing view.
        int id;
        // Each lookup leaves this labelled block on null. Only a complete set of views reaches the
        // return statement.
        missingId: {
            id = R.id.check1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.l_theme_1;
            LinearLayout option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.check2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.l_theme_2;
            LinearLayout option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.check3;
            ImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.l_theme_3;
            LinearLayout option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }
            id = R.id.txtApplySave_336;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new PopupViews((LinearLayout) rootView, icon1, option1, icon2, option2, icon3, option3, confirmButton);
        }
        // Turns the numeric id into its full resource name, so the error message says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
