/*
 * Wraps the item_nation_row layout and holds its views. inflate builds the view tree and passes it
 * to bind, which looks up each required view by id and builds the binding. bind throws if a view
 * is not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code item_nation_row}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class AlbumBinding {
    public final LinearLayout root;

    public final TextView firstText;
    public final TextView secondText;
    /**
     * The same LinearLayout as root, because bind passes the root view for both.
     */
    public final LinearLayout container;

    public AlbumBinding(LinearLayout rootView, TextView firstText, TextView secondText, LinearLayout container) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AlbumBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent's layout params apply, then adds the view itself.
     * attachToParent true needs a non-null parent.
     */
    public static AlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nation_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the id being looked up when the block is left, so the exception names the first
     * view not found. A root that is not a LinearLayout fails the cast instead.
     */
    public static AlbumBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            return new AlbumBinding((LinearLayout) rootView, firstText, secondText, (LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
