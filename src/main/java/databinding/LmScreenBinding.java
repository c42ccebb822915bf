/*
 * Wraps the activity_lm layout and holds its views. inflate builds the view tree and passes it to
 * bind. bind finds nine views by id, in a fixed order, and builds the binding only if every one
 * exists. Otherwise it throws naming the first id not found. Some fields are second names for
 * views already held, so writing to one shows through the other.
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
 * View binding of the layout {@code activity_lm}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class LmScreenBinding {
    public final ConstraintLayout root;

    /**
     * Always the same ConstraintLayout as root, since bind passes the root view for both
     * arguments.
     */
    public final ConstraintLayout container;
    public final ImageView leadingButton;
    public final TextView periodText;
    public final ImageView actionButton;
    public final TextView detailText;
    public final TextView usageText;
    public final TextView priceText;
    public final TextView footerText;
    public final TextView activeBadge;
    public final TextView noteText;
    /**
     * The same ImageView as leadingButton, the view found under button_ads; the constructor sets
     * it from that argument.
     */
    public final ImageView titleBar;

    /**
     * Arguments come in bind's lookup order after the two root arguments. titleBar has no argument
     * of its own.
     */
    public LmScreenBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView leadingButton, TextView periodText, ImageView actionButton, TextView detailText, TextView usageText, TextView priceText, TextView footerText, TextView activeBadge, TextView noteText) {
        this.root = rootView;
        this.container = container;
        this.leadingButton = leadingButton;
        this.periodText = periodText;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.usageText = usageText;
        this.priceText = priceText;
        this.footerText = footerText;
        this.activeBadge = activeBadge;
        this.noteText = noteText;
        this.titleBar = leadingButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LmScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent's layout params apply, then adds the view itself.
     * attachToParent true needs a non-null parent.
     */
    public static LmScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up button_ads, clock, ck_working, header_title, unit, level_title, level_hint,
     * status_badge and note_text in that order. The first lookup that returns null leaves the
     * block with id set to that view's id.
     */
    public static LmScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button_ads;
            ImageView leadingButton = rootView.findViewById(id);
            if (leadingButton == null) {
                break missingId;
            }
            id = R.id.clock;
            TextView periodText = rootView.findViewById(id);
            if (periodText == null) {
                break missingId;
            }
            id = R.id.ck_working;
            ImageView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.header_title;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.unit;
            TextView usageText = rootView.findViewById(id);
            if (usageText == null) {
                break missingId;
            }
            id = R.id.level_title;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.level_hint;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.status_badge;
            TextView activeBadge = rootView.findViewById(id);
            if (activeBadge == null) {
                break missingId;
            }
            id = R.id.note_text;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws before any binding is made.
            return new LmScreenBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, leadingButton, periodText, actionButton, detailText, usageText, priceText, footerText, activeBadge, noteText);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
