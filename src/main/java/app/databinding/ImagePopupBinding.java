/*
 * Inflates or wraps the image popup layout and binds its image, confirm text and cancel image, all
 * three required. Unlike most bindings here, the constructor does not receive the root. It derives
 * the root from the image view's parent, so rootView from bind is not stored directly.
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
 * View binding of the layout {@code popup_image}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class ImagePopupBinding {
    public final LinearLayout root;

    public final ImageView imageView;
    public final TextView confirmButton;
    public final ImageView cancelButton;

    /**
     * root is imageView's direct parent cast to LinearLayout; the image must sit directly in a
     * LinearLayout for this cast to succeed.
     */
    public ImagePopupBinding(ImageView imageView, TextView confirmButton, ImageView cancelButton) {
        this.root = (LinearLayout) imageView.getParent();
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ImagePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached; the root is added to parent only when attachToParent is true, which needs
     * a non-null parent.
     */
    public static ImagePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagePopupBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; id then names that view in the
        // exception below.
        missingId: {
            id = R.id.imgFrame;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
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
            // rootView is not passed on; root comes from the image view's parent inside the
            // constructor.
            return new ImagePopupBinding(imageView, confirmButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
