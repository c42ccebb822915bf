/*
 * Binds the pop_view layout: bind looks up a confirm text, a cancel image and five star views by
 * id, and the constructor sets root from the parent of confirmButton. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id and builds nothing.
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
 * View binding of the layout {@code pop_view}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RatingPopupViews {
    public final LinearLayout root;

    public final TextView confirmButton;
    public final ImageView cancelButton;
    /**
     * The five stars are typed as plain View, so their lookups accept any view class.
     */
    public final View star1;
    public final View star2;
    public final View star3;
    public final View star4;
    public final View star5;

    public RatingPopupViews(TextView confirmButton, ImageView cancelButton, View star1, View star2, View star3, View star4, View star5) {
        // confirmButton must be a direct child of a LinearLayout, or the cast throws
        // ClassCastException; without a parent, root is null.
        this.root = (LinearLayout) confirmButton.getParent();
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RatingPopupViews inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingPopupViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent gives only layout params. addView attaches the view
        // when asked and needs parent to be non-null.
        View root = inflater.inflate(R.layout.pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingPopupViews bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, and the id assigned just before
        // it is the one the exception reports. For example, if the third star is missing, the
        // first four lookups succeeded and the exception reports vid_star_3.
        missingId: {
            id = R.id.txtApplySave;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.imageView2_28e;
            ImageView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.vid_star_1;
            View star1 = rootView.findViewById(id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.vid_star_2;
            View star2 = rootView.findViewById(id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.vid_star_3;
            View star3 = rootView.findViewById(id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.vid_star_4;
            View star4 = rootView.findViewById(id);
            if (star4 == null) {
                break missingId;
            }
            id = R.id.vid_star_5;
            View star5 = rootView.findViewById(id);
            if (star5 == null) {
                break missingId;
            }
            return new RatingPopupViews(confirmButton, cancelButton, star1, star2, star3, star4, star5);
        }
        // Turns the integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
