/*
 * Looks up the four views that activity_hexagon_record needs by id and builds a binding whose root
 * is the inflated view itself. backButton and actionButton are the same view, and so are
 * emptyLayout and emptyView. bind checks the ids in a fixed order and reports only the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_hexagon_record}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RecordScreenBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;
    public final ImageView backButton;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final FrameLayout emptyLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView actionButton;
    public final FrameLayout emptyView;

    public RecordScreenBinding(FrameLayout emptyLayout, ImageView backButton, ConstraintLayout container, ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // bind passes the root view as both container and contentLayout, so root, container and
        // contentLayout are one ConstraintLayout.
        this.root = contentLayout;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.actionButton = backButton;
        this.emptyView = emptyLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecordScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecordScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so the layout's own root is what comes back.
        // When attachToParent is true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hexagon_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecordScreenBinding bind(View rootView) {
        int id;
        // Each lookup that fails breaks out with id set to that view's id. For example, if the
        // first three views are found but refreshLayout is not, the exception names
        // R.id.refreshLayout's resource name.
        missingId: {
            id = R.id.popupContainer;
            FrameLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.view_89;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The top-level view of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new RecordScreenBinding(emptyLayout, backButton, (ConstraintLayout) rootView, (ConstraintLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
