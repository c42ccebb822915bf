/*
 * Binds the popup_daily_reward layout: inflate builds the view tree, and bind looks up nine views
 * by id in a fixed order and hands them to the constructor. The constructor sets root from the
 * parent of adButton. A missing view ends bind with a NullPointerException naming its id, and no
 * binding is made.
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
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code popup_daily_reward}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PopupDailyRewardBinding {
    /**
     * Taken from adButton's parent in the constructor, not from the view that inflate produced.
     */
    public final ConstraintLayout root;

    public final TextView adButton;
    /**
     * Typed as a plain View, so any view class with this id passes the lookup.
     */
    public final View unclaimedView;
    public final TextView countText;
    public final LinearLayout bonusButton;
    public final RecyclerView rewardList;
    public final ConstraintLayout claimedView;
    public final TextView rewardHintText;
    public final ImageView closeButton;
    public final TextView claimButton;

    public PopupDailyRewardBinding(TextView adButton, View unclaimedView, TextView countText, LinearLayout bonusButton, RecyclerView rewardList, ConstraintLayout claimedView, TextView rewardHintText, ImageView closeButton, TextView claimButton) {
        // Requires adButton to be a direct child of a ConstraintLayout, or the cast throws
        // ClassCastException; with no parent, root is null.
        this.root = (ConstraintLayout) adButton.getParent();
        this.adButton = adButton;
        this.unclaimedView = unclaimedView;
        this.countText = countText;
        this.bonusButton = bonusButton;
        this.rewardList = rewardList;
        this.claimedView = claimedView;
        this.rewardHintText = rewardHintText;
        this.closeButton = closeButton;
        this.claimButton = claimButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PopupDailyRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupDailyRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets parent set the layout params without adding the view.
        // addView below does the adding and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_daily_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupDailyRewardBinding bind(View rootView) {
        int id;
        // The labeled block is left by break at the first lookup that returns null, with id
        // already set to that lookup's id, and views after it are not searched. If all nine views
        // are found, the method returns inside the block.
        missingId: {
            id = R.id.dayLabel;
            TextView adButton = rootView.findViewById(id);
            if (adButton == null) {
                break missingId;
            }
            id = R.id.daySpacer;
            View unclaimedView = rootView.findViewById(id);
            if (unclaimedView == null) {
                break missingId;
            }
            id = R.id.dialogTitle;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.dots;
            LinearLayout bonusButton = rootView.findViewById(id);
            if (bonusButton == null) {
                break missingId;
            }
            id = R.id.recyclerView_103;
            // rewardList must be a RecyclerView; a view of another class with this id makes this
            // assignment throw ClassCastException.
            RecyclerView rewardList = rootView.findViewById(id);
            if (rewardList == null) {
                break missingId;
            }
            id = R.id.constraintLayout_106;
            ConstraintLayout claimedView = rootView.findViewById(id);
            if (claimedView == null) {
                break missingId;
            }
            id = R.id.dayText;
            TextView rewardHintText = rootView.findViewById(id);
            if (rewardHintText == null) {
                break missingId;
            }
            id = R.id.imageView2_28e;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.txtRewardTitle;
            TextView claimButton = rootView.findViewById(id);
            if (claimButton == null) {
                break missingId;
            }
            return new PopupDailyRewardBinding(adButton, unclaimedView, countText, bonusButton, rewardList, claimedView, rewardHintText, closeButton, claimButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
