/*
 * Holds the views of an inflated robot_album card, built either by inflating that layout or from
 * an existing root view. Both inflate forms end in bind. It looks up each required view by id in a
 * fixed order and throws on the first one it does not find, so it returns a holder only when every
 * lookup succeeded. The root view is stored twice, as root and as card, so both fields name the
 * same CardView.
 */
package app.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code robot_album}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class RobotAlbumItemBinding {
    public final CardView root;

    public final TextView title;
    public final LinearLayout badge;
    public final TextView count;
    public final LinearLayout tag;
    public final CardView card;
    public final ImageView image;
    public final ImageView thumbnail;
    public final LinearLayout footer;
    public final LinearLayout overlay;

    public RobotAlbumItemBinding(CardView rootView, TextView title, LinearLayout badge, TextView count, LinearLayout tag, CardView card, ImageView image, ImageView thumbnail, LinearLayout footer, LinearLayout overlay) {
        this.root = rootView;
        this.title = title;
        this.badge = badge;
        this.count = count;
        this.tag = tag;
        this.card = card;
        this.image = image;
        this.thumbnail = thumbnail;
        this.footer = footer;
        this.overlay = overlay;
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * With no parent the inflater has no container to build layout parameters from, so the root
     * gets none from the layout until it is added somewhere.
     */
    public static RobotAlbumItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RobotAlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; the root is added by hand when asked, and then
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.robot_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotAlbumItemBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the id just searched,
        // and the lines after the block name that id in the error.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.badge_layout;
            LinearLayout badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }
            id = R.id.tag_layout;
            LinearLayout tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.footer;
            LinearLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.overlay;
            LinearLayout overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }
            // The root must itself be a CardView or this cast throws ClassCastException, even
            // after every child view was found.
            return new RobotAlbumItemBinding((CardView) rootView, title, badge, count, tag, (CardView) rootView, image, thumbnail, footer, overlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
