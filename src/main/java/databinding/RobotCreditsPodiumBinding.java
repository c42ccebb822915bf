/*
 * Inflates or wraps the activity_robot_credits_podium layout and keeps its root plus ten child
 * views in final fields, so callers reach them without their own lookups. Both inflate overloads
 * end in bind, and bind may also be called directly on a view that is already inflated. bind looks
 * the views up by id in a fixed order and stops at the first one that is absent. The root is
 * stored twice, as root and as contentLayout, so both fields point at the same ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_robot_credits_podium}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RobotCreditsPodiumBinding {
    /**
     * Returned by getRoot. It is the inflated layout itself, never the parent given to inflate.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final ImageView backButton;
    public final FrameLayout emptyLayout;
    public final ConstraintLayout moreInfoButton;
    public final ImageView firstAvatar;
    public final ImageView topIcon;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView firstTitleText;
    public final TextView firstScoreText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the references exactly as given, with no null checks. Only bind guarantees that every
     * field is non-null.
     */
    public RobotCreditsPodiumBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView backButton, FrameLayout emptyLayout, ConstraintLayout moreInfoButton, ImageView firstAvatar, ImageView topIcon, RecyclerView recyclerView, TextView titleText, TextView firstTitleText, TextView firstScoreText, SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.moreInfoButton = moreInfoButton;
        this.firstAvatar = firstAvatar;
        this.topIcon = topIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.firstTitleText = firstTitleText;
        this.firstScoreText = firstScoreText;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's
     * layout_ attributes are dropped until the view is added somewhere.
     */
    public static RobotCreditsPodiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RobotCreditsPodiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. With true,
        // LayoutInflater would return the parent, and bind would then search and cast the parent
        // instead of the new root. Passing the parent still supplies layout params. Calling with
        // attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_robot_credits_podium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotCreditsPodiumBinding bind(View rootView) {
        int id;
        // Labelled block: a null lookup breaks out with id still holding the id that failed, so
        // the code after the block can name it. Reaching the return means all ten views were
        // found.
        missingId: {
            id = R.id.button_ads;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.card_include;
            FrameLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout moreInfoButton = rootView.findViewById(id);
            if (moreInfoButton == null) {
                break missingId;
            }
            id = R.id.image_main;
            ImageView firstAvatar = rootView.findViewById(id);
            if (firstAvatar == null) {
                break missingId;
            }
            id = R.id.image_rating;
            ImageView topIcon = rootView.findViewById(id);
            if (topIcon == null) {
                break missingId;
            }
            id = R.id.profiles_container;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_podium_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_credits_title;
            TextView firstTitleText = rootView.findViewById(id);
            if (firstTitleText == null) {
                break missingId;
            }
            id = R.id.tv_credit_tab;
            TextView firstScoreText = rootView.findViewById(id);
            if (firstScoreText == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // rootView fills both the root and the contentLayout parameters. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RobotCreditsPodiumBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, backButton, emptyLayout, moreInfoButton, firstAvatar, topIcon, recyclerView, titleText, firstTitleText, firstScoreText, refreshLayout);
        }
        // getResourceName gives the package:type/entry form. For example, if image_rating is
        // absent, the message ends in ":id/image_rating".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
