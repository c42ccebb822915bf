/*
 * Holds the views of the inflated popup_result layout in final fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree and hand it to bind. bind
 * finds seven views by id and passes them to the constructor. The constructor takes root from the
 * parent of totalView rather than from the inflated view itself.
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
 * View binding of the layout {@code popup_result}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopWindowViews {
    /**
     * Not passed in: it is set from totalView's parent, so it is the layout root only while
     * totalView sits directly under that root.
     */
    public final LinearLayout root;

    public final TextView totalView;
    public final TextView deltaView;
    public final TextView positionView;
    public final LinearLayout leftButton;
    public final TextView listContainer;
    public final ImageView imageView;
    public final ImageView rightButton;

    public PopWindowViews(TextView totalView, TextView deltaView, TextView positionView, LinearLayout leftButton, TextView listContainer, ImageView imageView, ImageView rightButton) {
        // Needs totalView to be a direct child of a LinearLayout, or the cast throws
        // ClassCastException; a totalView with no parent gives a null root.
        this.root = (LinearLayout) totalView.getParent();
        this.totalView = totalView;
        this.deltaView = deltaView;
        this.positionView = positionView;
        this.leftButton = leftButton;
        this.listContainer = listContainer;
        this.imageView = imageView;
        this.rightButton = rightButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PopWindowViews inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopWindowViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params here. Attaching is done by
        // addView below, which throws NullPointerException if parent is null and attachToParent is
        // true.
        View root = inflater.inflate(R.layout.popup_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopWindowViews bind(View rootView) {
        int id;
        // Each lookup stores its id first, so when a view is missing the break leaves id naming
        // that view, and lookups stop at the first miss. findViewById also matches rootView itself
        // as well as any descendant.
        missingId: {
            id = R.id.coin_number;
            TextView totalView = rootView.findViewById(id);
            if (totalView == null) {
                break missingId;
            }
            id = R.id.txtTitle_8e;
            TextView deltaView = rootView.findViewById(id);
            if (deltaView == null) {
                break missingId;
            }
            id = R.id.coinper_day;
            TextView positionView = rootView.findViewById(id);
            if (positionView == null) {
                break missingId;
            }
            id = R.id.linear_hida;
            LinearLayout leftButton = rootView.findViewById(id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.featureName;
            TextView listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }
            id = R.id.imageView2_28e;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imgTwoVideo;
            ImageView rightButton = rootView.findViewById(id);
            if (rightButton == null) {
                break missingId;
            }
            return new PopWindowViews(totalView, deltaView, positionView, leftButton, listContainer, imageView, rightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
