/*
 * Wraps the fragment_me layout and holds its views. inflate builds the view tree and passes it to
 * bind, which looks up nineteen views by id in a fixed order and builds the binding only when all
 * exist. Otherwise bind throws naming the first id not found. The getter methods return some of
 * these same views under the names the me tab's observer callbacks use. A getter therefore hands
 * back the field's own view, not a copy, and both names change together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code fragment_me}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class MenuBinding {
    /**
     * The inflated ConstraintLayout; getRoot and getRootView both return it.
     */
    public final ConstraintLayout root;

    public final TextView headerText;
    public final TextView homeButton;
    public final LinearLayout dailyRewardButton;
    public final LinearLayout collectButton;
    public final LinearLayout shareButton;
    public final LinearLayout policyButton;
    public final LinearLayout feedbackButton;
    public final LinearLayout itemLayout;
    public final ImageView iconImage;
    public final TextView nationButton;
    public final LinearLayout lmButton;
    public final ConstraintLayout profilesButton;
    public final TextView podiumButton;
    public final LinearLayout ratingButton;
    public final LinearLayout settingsButton;
    public final LinearLayout headerLayout;
    public final TextView labelText;
    public final ImageView copyIdButton;
    public final TextView valueText;

    /**
     * Arguments come in bind's lookup order after the root, so a new view added to the layout must
     * go in the same place in both.
     */
    public MenuBinding(ConstraintLayout rootView, TextView headerText, TextView homeButton, LinearLayout dailyRewardButton, LinearLayout collectButton, LinearLayout shareButton, LinearLayout policyButton, LinearLayout feedbackButton, LinearLayout itemLayout, ImageView iconImage, TextView nationButton, LinearLayout lmButton, ConstraintLayout profilesButton, TextView podiumButton, LinearLayout ratingButton, LinearLayout settingsButton, LinearLayout headerLayout, TextView labelText, ImageView copyIdButton, TextView valueText) {
        this.root = rootView;
        this.headerText = headerText;
        this.homeButton = homeButton;
        this.dailyRewardButton = dailyRewardButton;
        this.collectButton = collectButton;
        this.shareButton = shareButton;
        this.policyButton = policyButton;
        this.feedbackButton = feedbackButton;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.nationButton = nationButton;
        this.lmButton = lmButton;
        this.profilesButton = profilesButton;
        this.podiumButton = podiumButton;
        this.ratingButton = ratingButton;
        this.settingsButton = settingsButton;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.copyIdButton = copyIdButton;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    // The names the me tab's observer callbacks (app.reward.RewardStateHandler) read these views under.

    /** The avatar. */
    public ImageView getImageView() {
        // Returns iconImage, the ImageView found under view_19d.
        return iconImage;
    }

    /** The currency balance. */
    public TextView getCounterText() {
        // Returns homeButton, the TextView found under coin_number.
        return homeButton;
    }

    /** Shown while a daily reward waits to be claimed. */
    public LinearLayout getProgressContainer() {
        // Returns itemLayout, the LinearLayout found under view_150.
        return itemLayout;
    }

    /** The name and id line. */
    public TextView getMessageView() {
        // Returns headerText, the TextView found under view_75.
        return headerText;
    }

    /** The membership state's text. */
    public TextView getStatusText() {
        // Returns labelText, the TextView found under txtApplySave_35c.
        return labelText;
    }

    /** The membership mark. */
    public TextView getStatusIcon() {
        // Returns valueText, the TextView found under view_380.
        return valueText;
    }

    /**
     * The same view as getRoot, under a second name.
     */
    public ConstraintLayout getRootView() {
        return root;
    }

    public static MenuBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the layout params declared on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent's layout params apply, then adds the view itself.
     * attachToParent true needs a non-null parent.
     */
    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up nineteen views, from view_75 to view_380. If any is missing, the block is left at
     * that lookup with id holding its id. So when both coin_number and view_380 are missing, the
     * message names coin_number, the earlier one.
     */
    public static MenuBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_75;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.coin_number;
            TextView homeButton = rootView.findViewById(id);
            if (homeButton == null) {
                break missingId;
            }
            id = R.id.moreLayout;
            LinearLayout dailyRewardButton = rootView.findViewById(id);
            if (dailyRewardButton == null) {
                break missingId;
            }
            id = R.id.view_ba;
            LinearLayout collectButton = rootView.findViewById(id);
            if (collectButton == null) {
                break missingId;
            }
            id = R.id.view_ce;
            LinearLayout shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.view_e3;
            LinearLayout policyButton = rootView.findViewById(id);
            if (policyButton == null) {
                break missingId;
            }
            id = R.id.view_120;
            LinearLayout feedbackButton = rootView.findViewById(id);
            if (feedbackButton == null) {
                break missingId;
            }
            id = R.id.view_150;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.view_19d;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.view_1a4;
            TextView nationButton = rootView.findViewById(id);
            if (nationButton == null) {
                break missingId;
            }
            id = R.id.view_1a8;
            LinearLayout lmButton = rootView.findViewById(id);
            if (lmButton == null) {
                break missingId;
            }
            id = R.id.view_1b8;
            ConstraintLayout profilesButton = rootView.findViewById(id);
            if (profilesButton == null) {
                break missingId;
            }
            id = R.id.view_296;
            TextView podiumButton = rootView.findViewById(id);
            if (podiumButton == null) {
                break missingId;
            }
            id = R.id.view_2a2;
            LinearLayout ratingButton = rootView.findViewById(id);
            if (ratingButton == null) {
                break missingId;
            }
            id = R.id.view_2a3;
            LinearLayout settingsButton = rootView.findViewById(id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.view_302;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.txtApplySave_35c;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.view_37f;
            ImageView copyIdButton = rootView.findViewById(id);
            if (copyIdButton == null) {
                break missingId;
            }
            id = R.id.view_380;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException
            // instead of returning a binding.
            return new MenuBinding((ConstraintLayout) rootView, headerText, homeButton, dailyRewardButton, collectButton, shareButton, policyButton, feedbackButton, itemLayout, iconImage, nationButton, lmButton, profilesButton, podiumButton, ratingButton, settingsButton, headerLayout, labelText, copyIdButton, valueText);
        }
        // getResourceName turns the numeric id back into its resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
