/*
 * Inflates or wraps the story actions popup layout and binds its three text views, all required.
 * The root is taken from copyButton's parent, not from the view passed to bind. copyButton must
 * therefore sit directly in a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code popup_story_actions}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PinkSetViews {
    public final LinearLayout root;

    public final TextView copyButton;
    public final TextView currentButton;
    public final TextView selectButton;

    /**
     * Casting copyButton's parent throws ClassCastException if that parent is not a LinearLayout.
     */
    public PinkSetViews(TextView copyButton, TextView currentButton, TextView selectButton) {
        this.root = (LinearLayout) copyButton.getParent();
        this.copyButton = copyButton;
        this.currentButton = currentButton;
        this.selectButton = selectButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PinkSetViews inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and attached to parent only on request; parent must be
     * non-null in that case.
     */
    public static PinkSetViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_story_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinkSetViews bind(View rootView) {
        int id;
        // Lookups run in field order; the first null breaks out, and id names that view in the
        // message.
        missingId: {
            id = R.id.txtWaiting;
            TextView copyButton = rootView.findViewById(id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.txtProgress;
            TextView currentButton = rootView.findViewById(id);
            if (currentButton == null) {
                break missingId;
            }
            id = R.id.txtTitle_36c;
            TextView selectButton = rootView.findViewById(id);
            if (selectButton == null) {
                break missingId;
            }
            // rootView itself is not passed on; the constructor finds root through copyButton.
            return new PinkSetViews(copyButton, currentButton, selectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
