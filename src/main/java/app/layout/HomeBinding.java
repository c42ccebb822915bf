/*
 * Holds the six views of an inflated item_story_card row, made by inflating that layout or from an
 * existing root. bind looks each one up by id, thumbnail image first and date text last, and
 * throws on the first one missing, naming it. A view that is in the layout under a different id
 * counts as missing.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code item_story_card}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class HomeBinding {
    public final ConstraintLayout root;

    /**
     * Field names differ from the layout ids: bind fills thumbImage from imageView_c2, badgeIcon
     * from secondImageView, actionIcon from iconView, titleText from textView5, subtitleText from
     * secondTextView and dateText from thirdTextView.
     */
    public final ImageView thumbImage;
    public final ImageView badgeIcon;
    public final ImageView actionIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;

    public HomeBinding(ConstraintLayout rootView, ImageView thumbImage, ImageView badgeIcon, ImageView actionIcon, TextView titleText, TextView subtitleText, TextView dateText) {
        this.root = rootView;
        this.thumbImage = thumbImage;
        this.badgeIcon = badgeIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent fails in addView; with false the parent
        // only serves for layout parameters.
        View root = inflater.inflate(R.layout.item_story_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView_c2;
            ImageView thumbImage = rootView.findViewById(id);
            if (thumbImage == null) {
                break missingId;
            }
            id = R.id.secondImageView;
            ImageView badgeIcon = rootView.findViewById(id);
            if (badgeIcon == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView actionIcon = rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.secondTextView;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.thirdTextView;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            // Reached only when all six lookups found their view; the root is then cast to
            // ConstraintLayout.
            return new HomeBinding((ConstraintLayout) rootView, thumbImage, badgeIcon, actionIcon, titleText, subtitleText, dateText);
        }
        // id holds the last one tried, so the message names the first view not found, e.g.
        // textView5 when the thumbnail and both icons exist but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
