/*
 * Binds the service message screen layout. inflate builds the view tree, and bind looks up four
 * required child views by id. If any of them is absent, bind fails with the missing id's resource
 * name. The root view serves as both root and container, and the one frame layout is held as both
 * emptyLayout and emptyView.
 */
package g5;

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
 * View binding of the layout {@code service_message_screen}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class ServiceMessageBinding {
    public final ConstraintLayout root;

    public final ImageView actionButton;
    public final FrameLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout container;
    public final FrameLayout emptyView;

    public ServiceMessageBinding(FrameLayout emptyLayout, ImageView actionButton, ConstraintLayout rootView, ConstraintLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.emptyView = emptyLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ServiceMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so the parent supplies its layout params, then
        // added by hand below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.service_message_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceMessageBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before findViewById, so a break leaves id naming the first
        // missing view for the message below.
        missingId: {
            id = R.id.gameRootContainer;
            FrameLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.callMediaRow;
            ImageView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.page_list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.agreementContent;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new ServiceMessageBinding(emptyLayout, actionButton, (ConstraintLayout) rootView, (ConstraintLayout) rootView, recyclerView, refreshLayout);
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
