/*
 * Binds the activity_robot_more_information layout: bind looks up nineteen child views by id in a
 * fixed order and keeps them, with the root, in final fields. The root is stored as both root and
 * contentLayout. Nine more fields are second names for views already held, assigned in the
 * constructor. Code that reads a view through one name sees every change made through its other
 * name, because only one widget lies behind both. Both inflate overloads route through bind, and a
 * missing view ends in a NullPointerException that names its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dev.bright.ultra.space.expert.R;
import dev.bright.ultra.space.expert.view.BottomRoundImageView;
import dev.bright.ultra.space.expert.widget.MoreInformationFlowLayout;
import dev.bright.ultra.space.expert.widget.PinkExpandableTextView;

/**
 * View binding of the layout {@code activity_robot_more_information}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RobotMoreInformationBinding {
    /**
     * The inflated root, which is also contentLayout. getRoot returns it.
     */
    public final ConstraintLayout root;

    public final TextView nameText;
    public final TextView likeCountText;
    public final TextView chatCountText;
    public final ConstraintLayout contentLayout;
    public final TextView tagText;
    public final ImageView backButton;
    public final ImageView optionButton;
    public final ImageView primaryActionButton;
    public final ImageView secondaryActionButton;
    public final ImageView albumButton;
    public final RecyclerView albumList;
    public final LinearLayout storyButton;
    public final ImageView expandArrow;
    public final BottomRoundImageView coverImage;
    public final PinkExpandableTextView descriptionText;
    public final MoreInformationFlowLayout tagLayout;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final ImageView badgeImage;
    public final TextView switchTextButton;
    /**
     * From here on, each field repeats a view held above and takes no parameter of its own. See
     * the constructor for which view each one names.
     */
    public final TextView toolbarTitleText;
    public final TextView countText;
    public final TextView ratingText;
    public final ImageView favoritedView;
    public final ImageView unfavoritedView;
    public final ImageView statusOneView;
    public final TextView statusOtherView;
    public final ImageView expandButton;
    public final ImageView content;

    /**
     * Takes twenty views, the root counted twice, and sets the nine remaining fields from those
     * same arguments. No extra lookups happen here.
     */
    public RobotMoreInformationBinding(ConstraintLayout rootView, TextView nameText, TextView likeCountText, TextView chatCountText, ConstraintLayout contentLayout, TextView tagText, ImageView backButton, ImageView optionButton, ImageView primaryActionButton, ImageView secondaryActionButton, ImageView albumButton, RecyclerView albumList, LinearLayout storyButton, ImageView expandArrow, BottomRoundImageView coverImage, PinkExpandableTextView descriptionText, MoreInformationFlowLayout tagLayout, ImageView avatarImage, TextView titleText, ImageView badgeImage, TextView switchTextButton) {
        this.root = rootView;
        this.nameText = nameText;
        this.likeCountText = likeCountText;
        this.chatCountText = chatCountText;
        this.contentLayout = contentLayout;
        this.tagText = tagText;
        this.backButton = backButton;
        this.optionButton = optionButton;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.albumButton = albumButton;
        this.albumList = albumList;
        this.storyButton = storyButton;
        this.expandArrow = expandArrow;
        this.coverImage = coverImage;
        this.descriptionText = descriptionText;
        this.tagLayout = tagLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.switchTextButton = switchTextButton;
        // toolbarTitleText, countText and ratingText are the very TextViews nameText,
        // likeCountText and chatCountText. Setting text through either name changes the one view.
        this.toolbarTitleText = nameText;
        this.countText = likeCountText;
        this.ratingText = chatCountText;
        // The pairing is crossed against the parameter order: favoritedView is
        // secondaryActionButton and unfavoritedView is primaryActionButton. Showing or hiding one
        // name toggles the other as well.
        this.favoritedView = secondaryActionButton;
        this.unfavoritedView = primaryActionButton;
        // statusOneView is the ImageView badgeImage, while statusOtherView is the TextView
        // tagText, so the two status names hold different widget types.
        this.statusOneView = badgeImage;
        this.statusOtherView = tagText;
        // expandButton and expandArrow are one ImageView, and content is the ImageView backButton
        // rather than any container.
        this.expandButton = expandArrow;
        this.content = backButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RobotMoreInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RobotMoreInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the returned root is the new view, then adds it by
        // hand when asked. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_robot_more_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotMoreInformationBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the failing id. Lookups
        // after the first failure are never tried.
        missingId: {
            id = R.id.view_b5;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.coinper_day;
            TextView likeCountText = rootView.findViewById(id);
            if (likeCountText == null) {
                break missingId;
            }
            id = R.id.view_c5;
            TextView chatCountText = rootView.findViewById(id);
            if (chatCountText == null) {
                break missingId;
            }
            id = R.id.view_f7;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.imgCancel_11b;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.view_16e;
            ImageView optionButton = rootView.findViewById(id);
            if (optionButton == null) {
                break missingId;
            }
            id = R.id.imageView3_198;
            ImageView primaryActionButton = rootView.findViewById(id);
            if (primaryActionButton == null) {
                break missingId;
            }
            id = R.id.imageView3_1af;
            ImageView secondaryActionButton = rootView.findViewById(id);
            if (secondaryActionButton == null) {
                break missingId;
            }
            id = R.id.view_23a;
            ImageView albumButton = rootView.findViewById(id);
            if (albumButton == null) {
                break missingId;
            }
            id = R.id.view_27c;
            RecyclerView albumList = rootView.findViewById(id);
            if (albumList == null) {
                break missingId;
            }
            id = R.id.llBottomSouth;
            LinearLayout storyButton = rootView.findViewById(id);
            if (storyButton == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView expandArrow = rootView.findViewById(id);
            if (expandArrow == null) {
                break missingId;
            }
            id = R.id.view_2ba;
            // findViewById is generic, so the cast happens at this assignment. A view of another
            // class under this id throws ClassCastException rather than reaching the null check.
            BottomRoundImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.contentText;
            // The same rule holds for the custom description and tag layout views: the id must
            // resolve to exactly these classes or their subclasses.
            PinkExpandableTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.view_2c9;
            MoreInformationFlowLayout tagLayout = rootView.findViewById(id);
            if (tagLayout == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.imageView6_2d8;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.spaceholder;
            TextView switchTextButton = rootView.findViewById(id);
            if (switchTextButton == null) {
                break missingId;
            }
            // rootView is cast once for root and once for contentLayout. A layout whose root is
            // not a ConstraintLayout fails here after every lookup has already succeeded.
            return new RobotMoreInformationBinding((ConstraintLayout) rootView, nameText, likeCountText, chatCountText, (ConstraintLayout) rootView, tagText, backButton, optionButton, primaryActionButton, secondaryActionButton, albumButton, albumList, storyButton, expandArrow, coverImage, descriptionText, tagLayout, avatarImage, titleText, badgeImage, switchTextButton);
        }
        // Turns the numeric id left by the block into its resource name, so the message identifies
        // the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
