/*
 * Binds the pop_content_switch layout, whose only looked-up view is a RecyclerView; bind throws a
 * NullPointerException naming the id if that view is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code pop_content_switch}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopupListBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    /**
     * Stores the given views as they are, without checking that recyclerView lies inside rootView.
     */
    public PopupListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PopupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. When attachToParent is true, addView attaches the view
        // instead, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.pop_content_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupListBinding bind(View rootView) {
        int id;
        // There is only one lookup, so a failure here always reports rcvStyle.
        missingId: {
            id = R.id.rcvStyle;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PopupListBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
