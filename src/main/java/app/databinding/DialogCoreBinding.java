/*
 * Inflates or wraps the notice dialog layout and finds its three required child views by id, so
 * callers reach the two buttons and the message text as fields. Both inflate methods end in bind,
 * which checks every lookup. On the first view it cannot find, bind throws a NullPointerException
 * naming that id.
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
 * View binding of the layout {@code dialog_notice}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class DialogCoreBinding {
    public final LinearLayout root;

    public final TextView positiveButton;
    public final ImageView negativeButton;
    public final TextView messageText;

    /**
     * Stores the views as given, without checks; bind is the usual way in, since it checks that
     * each view is present first.
     */
    public DialogCoreBinding(LinearLayout rootView, TextView positiveButton, ImageView negativeButton, TextView messageText) {
        this.root = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogCoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, so parent only supplies layout params; the root is added
     * to parent only when attachToParent is true, and parent must then be non-null.
     */
    public static DialogCoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCoreBinding bind(View rootView) {
        int id;
        // id is set before each findViewById, so a break out of this block leaves it holding the
        // id of the view that came back null; lookups run in field order and stop at the first
        // miss.
        missingId: {
            id = R.id.txtApplySave;
            TextView positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.imageView2_28e;
            ImageView negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }
            id = R.id.txtHint;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            return new DialogCoreBinding((LinearLayout) rootView, positiveButton, negativeButton, messageText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
