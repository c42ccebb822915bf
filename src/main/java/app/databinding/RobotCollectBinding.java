/*
 * Binds activity_robot_collect: bind finds five views by id and builds the binding, with the
 * inflated root also serving as contentLayout. The constructor sets two more fields, contentList
 * and emptyView, as second names for recyclerView and emptyLayout, so each pair refers to one view
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_robot_collect}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RobotCollectBinding {
    public final ConstraintLayout root;

    public final TextView actionButton;
    /**
     * Same object as root, since bind passes rootView for both parameters.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView backButton;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Not looked up separately: the constructor stores recyclerView here.
     */
    public final RecyclerView contentList;
    /**
     * Also not looked up: it holds the same view as emptyLayout.
     */
    public final LinearLayout emptyView;

    public RobotCollectBinding(ConstraintLayout rootView, TextView actionButton, ConstraintLayout contentLayout, ImageView backButton, LinearLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentList = recyclerView;
        this.emptyView = emptyLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RobotCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RobotCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only. addView attaches the view when attachToParent is true
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_robot_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotCollectBinding bind(View rootView) {
        int id;
        // Each id is assigned before its lookup, so on break id names the missing view, and the
        // search stops at the first miss.
        missingId: {
            id = R.id.view1;
            TextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.layout1;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.view3_2b9;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            // Must be a SwipeRefreshLayout; a view of another class with this id makes this
            // assignment throw ClassCastException.
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout twice, for root and for contentLayout; a
            // different root type throws ClassCastException here.
            return new RobotCollectBinding((ConstraintLayout) rootView, actionButton, (ConstraintLayout) rootView, backButton, emptyLayout, recyclerView, refreshLayout);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
