/*
 * Inflates or wraps the image dialog layout and binds its single image view under a LinearLayout
 * root; bind throws a NullPointerException naming the id if that image is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code dialog_image}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class ImageDialogBinding {
    public final LinearLayout root;

    public final ImageView imageView;

    public ImageDialogBinding(LinearLayout rootView, ImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ImageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true; parent
     * must then be non-null.
     */
    public static ImageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageDialogBinding bind(View rootView) {
        int id;
        // Only one lookup, but it follows the same pattern: a break leaves id set so the error
        // message can name the view.
        missingId: {
            id = R.id.imageView_109;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new ImageDialogBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
