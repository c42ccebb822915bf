/*
 * Finds the edit image in an inflated item_photo_coltalypian layout and keeps it together with its
 * parent, which serves as the binding root. inflate never lets the inflater attach the view and
 * adds it to the parent itself when asked. bind throws a NullPointerException naming the id that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code item_photo_coltalypian}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopWindowBinding {
    public final LinearLayout root;

    public final ImageView editButton;

    public PopWindowBinding(ImageView editButton) {
        // The root is the edit image's direct parent, so the image must sit directly inside the
        // layout's root LinearLayout or this cast fails.
        this.root = (LinearLayout) editButton.getParent();
        this.editButton = editButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PopWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null.
     */
    public static PopWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_coltalypian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopWindowBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id, so
        // the error message names it.
        missingId: {
            id = R.id.imgEdit;
            ImageView editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }
            return new PopWindowBinding(editButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
