/*
 * Binds activity_pink_profiles. bind finds eight views by id, the ads button and the footer and
 * header views, and keeps them with the LinearLayout root. Four fields, avatarView, nameView,
 * statusView and countView, are second names for views already held. inflate builds the layout and
 * hands its root to bind, which throws naming the first id it cannot find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_pink_profiles}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class PinkProfilesBinding {
    public final LinearLayout root;

    /**
     * rootLayout is never looked up. bind passes the root view for both it and root, so they are
     * the same LinearLayout.
     */
    public final LinearLayout rootLayout;
    public final ImageView buttonAds;
    public final LinearLayout footerContainer;
    public final TextView footerContent;
    public final TextView footerSubtitle;
    public final LinearLayout footerTitle;
    public final TextView headerContainer;
    public final ImageView headerContent;
    public final ConstraintLayout headerSubtitle;

    // The profile screen's names for its views: avatar picture, name, type and count texts.
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView countView;

    /**
     * The root comes first, twice, followed by the views in the order bind finds them.
     * footerContent, footerSubtitle and headerContainer share the TextView type, and
     * footerContainer and footerTitle share LinearLayout, so misplaced arguments still compile.
     */
    public PinkProfilesBinding(LinearLayout rootView, LinearLayout rootLayout, ImageView buttonAds, LinearLayout footerContainer, TextView footerContent, TextView footerSubtitle, LinearLayout footerTitle, TextView headerContainer, ImageView headerContent, ConstraintLayout headerSubtitle) {
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.buttonAds = buttonAds;
        this.footerContainer = footerContainer;
        this.footerContent = footerContent;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.headerContainer = headerContainer;
        this.headerContent = headerContent;
        this.headerSubtitle = headerSubtitle;
        // avatarView is header_content, nameView is header_container, statusView is footer_content
        // and countView is footer_subtitle. They are the same objects, so a change made through
        // one name shows through the other.
        this.avatarView = headerContent;
        this.nameView = headerContainer;
        this.statusView = footerContent;
        this.countView = footerSubtitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PinkProfilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params. The root joins the parent only when
     * attachToParent is set.
     */
    public static PinkProfilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pink_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinkProfilesBinding bind(View rootView) {
        int id;
        // Lookups run button_ads, footer_container, footer_content, footer_subtitle, footer_title,
        // header_container, header_content, header_subtitle. The break leaves id on the first one
        // missing. Example: a layout lacking footer_title and header_content reports footer_title.
        missingId: {
            id = R.id.button_ads;
            ImageView buttonAds = rootView.findViewById(id);
            if (buttonAds == null) {
                break missingId;
            }
            id = R.id.footer_container;
            LinearLayout footerContainer = rootView.findViewById(id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.footer_content;
            TextView footerContent = rootView.findViewById(id);
            if (footerContent == null) {
                break missingId;
            }
            id = R.id.footer_subtitle;
            TextView footerSubtitle = rootView.findViewById(id);
            if (footerSubtitle == null) {
                break missingId;
            }
            id = R.id.footer_title;
            LinearLayout footerTitle = rootView.findViewById(id);
            if (footerTitle == null) {
                break missingId;
            }
            id = R.id.header_container;
            TextView headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.header_content;
            ImageView headerContent = rootView.findViewById(id);
            if (headerContent == null) {
                break missingId;
            }
            id = R.id.header_subtitle;
            ConstraintLayout headerSubtitle = rootView.findViewById(id);
            if (headerSubtitle == null) {
                break missingId;
            }
            // The root is cast once and passed twice, for root and rootLayout. It must be a
            // LinearLayout, or ClassCastException is thrown.
            return new PinkProfilesBinding((LinearLayout) rootView, (LinearLayout) rootView, buttonAds, footerContainer, footerContent, footerSubtitle, footerTitle, headerContainer, headerContent, headerSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
