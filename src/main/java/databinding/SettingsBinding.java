/*
 * Binds the settings layout into fields named a to l plus two aliases. a and e both hold the
 * ConstraintLayout root, and the other ten single-letter fields hold views that bind looks up by
 * id. The single-letter fields follow the constructor's parameter order, so a field's letter gives
 * no clue to its id; bind shows which id each one comes from. titleBar and nameText repeat f and
 * i. Inflation and the missing-view failure work the same way as in the other bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code settings}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class SettingsBinding {
    /**
     * getRoot returns a. e holds the same root view.
     */
    public final ConstraintLayout a;

    public final LinearLayout b;
    public final ImageView c;
    public final TextView d;
    public final ConstraintLayout e;
    public final ImageView f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final TextView i;
    public final TextView j;
    public final LinearLayout k;
    public final TextView l;
    /**
     * titleBar is set from f, the ImageView found under R.id.version, and nameText is set from i,
     * the TextView found under R.id.keeplabel.
     */
    public final ImageView titleBar;
    public final TextView nameText;

    /**
     * Takes twelve arguments, the root as a and as e. titleBar and nameText are then copied from f
     * and i with no lookup of their own.
     */
    public SettingsBinding(ConstraintLayout a, LinearLayout b, ImageView c, TextView d, ConstraintLayout e, ImageView f, LinearLayout g, LinearLayout h, TextView i, TextView j, LinearLayout k, TextView l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.titleBar = f;
        this.nameText = i;
    }

    public ConstraintLayout getRoot() {
        return a;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added by hand only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsBinding bind(View rootView) {
        int id;
        // Ten lookups fill b, c, d and f through l in order. e is not looked up, because it is the
        // root.
        missingId: {
            id = R.id.cacheid;
            LinearLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }
            id = R.id.cacheicon;
            ImageView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }
            id = R.id.cachelabel;
            TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }
            // f and the titleBar alias come from this id. A view under version that is not an
            // ImageView throws ClassCastException at this assignment.
            id = R.id.version;
            ImageView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }
            id = R.id.changelogid;
            LinearLayout g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }
            id = R.id.keepoldicon;
            LinearLayout h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }
            id = R.id.keeplabel;
            TextView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }
            id = R.id.updateid;
            TextView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }
            id = R.id.languageid;
            LinearLayout k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }
            id = R.id.languageideSelect;
            TextView l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout for both a and e, so a root of another type
            // fails here.
            return new SettingsBinding((ConstraintLayout) rootView, b, c, d, (ConstraintLayout) rootView, f, g, h, i, j, k, l);
        }
        // Names the id the block stopped on in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
