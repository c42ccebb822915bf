/*
 * Serves three kinds of RecyclerView list with one adapter class: the constructor chosen fixes
 * viewType, and onCreateViewHolder and onBindViewHolder both switch on that field to inflate, wrap
 * and fill the matching row. Types 0 and 1 build an AlbumBinding of two TextViews and fill it from
 * AppNationLangModel or PrivacyLangModel. Any other type builds a RobotBinding and fills a robot
 * card with an avatar, a name, a badge and up to four tags. The items live in BaseItemAdapter and
 * are reached through setItems, addItems and getItems. The casts in onBindViewHolder rely on this
 * same instance's onCreateViewHolder having made the holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.billing.DefaultImageLoader;
import app.billing.PrivacyCache;
import databinding.AlbumBinding;
import databinding.RobotBinding;
import dev.bright.ultra.space.expert.akd.AppNationLangModel;
import dev.bright.ultra.space.expert.model.PrivacyLangModel;
import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel;

import robot.RobotCardClickListener;
import robot.RobotCardViewHolder;

import strings.StringDecoder;

public final class HomeItemAdapter extends app.adapter.BaseItemAdapter<Object> {
    // 0: nation language rows, 1: privacy language rows, 2: robot cards
    public final int viewType;
    /**
     * Holds the ModelSourceA or ListUpdateHandler given to the constructor, typed Object so that
     * one field serves both; the no-argument constructor leaves it null.
     */
    public Object source;

    /**
     * Picks viewType 0. Because viewType is final an instance never changes kind, so a screen that
     * needs another kind of row needs another adapter.
     */
    public HomeItemAdapter(ModelSourceA modelSource) {
        super();
        this.viewType = 0;
        StringDecoder.decode("");
        this.source = modelSource;
    }

    /**
     * Picks viewType 1 and keeps the handler in source.
     */
    public HomeItemAdapter(ListUpdateHandler listUpdateHandler) {
        super();
        this.viewType = 1;
        StringDecoder.decode("");
        this.source = listUpdateHandler;
    }

    /**
     * Picks viewType 2, which both switches reach through their default branch, and leaves source
     * null.
     */
    public HomeItemAdapter() {
        super();
        this.viewType = 2;
    }

    // The list names the screens call: show a list, add a page, and the number of items.
    public final void submitList(java.util.List<?> list) { setItems(list); }

    /**
     * Same effect as submitList, since both hand the whole list to setItems.
     */
    public final void setAll(java.util.List<?> list) { setItems(list); }

    /**
     * Goes to addItems rather than setItems.
     */
    public final void addAll(java.util.List<?> list) { addItems(list); }

    /**
     * Counts what getItems returns, so it reflects the base class's list after both setAll and
     * addAll.
     */
    public final int dataCount() { return getItems().size(); }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // attachToRoot is false because the RecyclerView adds the view itself; parent only
                // supplies layout parameters.
                View view = LayoutInflater.from(context).inflate(2131427503, parent, false);
                // i always holds the id being looked up, so when a lookup returns null the throw
                // below names that resource; for example, a null second lookup leaves i at
                // 2131230819.
                int i = 2131230818;
                TextView textView = (TextView) Z1.l_2.k(view, 2131230818);
                if (textView != null) {
                    i = 2131230819;
                    TextView textView2 = (TextView) Z1.l_2.k(view, 2131230819);
                    if (textView2 != null) {
                        // The inflated root is passed twice, as root and as container, so the
                        // layout's top element must be a LinearLayout or the cast throws
                        // ClassCastException.
                        AlbumBinding albumBinding = new AlbumBinding(
                                (LinearLayout) view, textView, textView2, (LinearLayout) view);
                        StringDecoder.decode("");
                        // onBindViewHolder casts type-0 holders to RowViewHolder, so this class
                        // and that cast must change together.
                        return new RowViewHolder(albumBinding);
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                // Reached only when a required view is missing; the message is StringDecoder's
                // result followed by the name from getResourceName(i).
                throw new NullPointerException(
                        StringDecoder.decode("").concat(resourceName));
            }
            case 1: {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // Same shape as type 0, with its own layout and two ids; only the holder class
                // differs, and binding for type 1 casts to ContentViewHolder.
                View view = LayoutInflater.from(context).inflate(2131427519, parent, false);
                int i = 2131231256;
                TextView textView = (TextView) Z1.l_2.k(view, 2131231256);
                if (textView != null) {
                    i = 2131231257;
                    TextView textView2 = (TextView) Z1.l_2.k(view, 2131231257);
                    if (textView2 != null) {
                        AlbumBinding albumBinding = new AlbumBinding(
                                (LinearLayout) view, textView, textView2, (LinearLayout) view);
                        StringDecoder.decode("");
                        return new ContentViewHolder(albumBinding);
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException(
                        StringDecoder.decode("").concat(resourceName));
            }
            // Every viewType other than 0 and 1 lands here, and the constructors only ever produce
            // 2.
            default: {
                StringDecoder.decode("");
                StringDecoder.decode("");
                View view = LayoutInflater.from(context).inflate(2131427502, parent, false);
                // Twelve lookups are chained and each one sets i before it runs, so the first null
                // in that order decides which resource name the exception reports.
                int i = 2131230900;
                ImageView imageView = (ImageView) Z1.l_2.k(view, 2131230900);
                if (imageView != null) {
                    i = 2131230905;
                    ImageView imageView2 = (ImageView) Z1.l_2.k(view, 2131230905);
                    if (imageView2 != null) {
                        i = 2131231151;
                        ImageView imageView3 = (ImageView) Z1.l_2.k(view, 2131231151);
                        if (imageView3 != null) {
                            i = 2131231425;
                            ImageView imageView4 = (ImageView) Z1.l_2.k(view, 2131231425);
                            if (imageView4 != null) {
                                i = 2131231426;
                                if ((ImageView) Z1.l_2.k(view, 2131231426) != null) {
                                    i = 2131231429;
                                    TextView textView = (TextView) Z1.l_2.k(view, 2131231429);
                                    if (textView != null) {
                                        i = 2131231430;
                                        TextView textView2 = (TextView) Z1.l_2.k(view, 2131231430);
                                        if (textView2 != null) {
                                            i = 2131231431;
                                            TextView textView3 = (TextView) Z1.l_2.k(view, 2131231431);
                                            if (textView3 != null) {
                                                i = 2131231432;
                                                TextView textView4 = (TextView) Z1.l_2.k(view, 2131231432);
                                                if (textView4 != null) {
                                                    i = 2131231437;
                                                    ImageView imageView5 = (ImageView) Z1.l_2.k(view, 2131231437);
                                                    if (imageView5 != null) {
                                                        i = 2131231439;
                                                        TextView textView5 = (TextView) Z1.l_2.k(view, 2131231439);
                                                        if (textView5 != null) {
                                                            i = 2131231448;
                                                            ImageView imageView6 = (ImageView) Z1.l_2.k(view, 2131231448);
                                                            if (imageView6 != null) {
                                                                // The inflated root must be a CardView for this cast
                                                                // to succeed.
                                                                CardView cardView = (CardView) view;
                                                                // Fields are filled one at a time after
                                                                // construction, and onBindViewHolder reads them back
                                                                // by name, so swapping two assignments here swaps
                                                                // which view receives which content.
                                                                RobotBinding robotBinding = new RobotBinding(0);
                                                                robotBinding.root = cardView;
                                                                robotBinding.firstActionImage = imageView;
                                                                robotBinding.secondActionImage = imageView2;
                                                                robotBinding.thirdActionImage = imageView3;
                                                                robotBinding.avatarImage = imageView4;
                                                                robotBinding.firstTagText = textView;
                                                                robotBinding.secondTagText = textView2;
                                                                robotBinding.thirdTagText = textView3;
                                                                robotBinding.fourthTagText = textView4;
                                                                robotBinding.firstBadgeImage = imageView5;
                                                                robotBinding.nameText = textView5;
                                                                robotBinding.secondBadgeImage = imageView6;
                                                                StringDecoder.decode("");
                                                                // The default branch of onBindViewHolder casts to
                                                                // RobotCardViewHolder.
                                                                return new RobotCardViewHolder(robotBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException(
                        StringDecoder.decode("").concat(resourceName));
            }
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item) {
        switch (this.viewType) {
            case 0: {
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                AppNationLangModel appNationLangModel = (AppNationLangModel) item;
                StringDecoder.decode("");
                AlbumBinding albumBinding = rowViewHolder.binding;
                if (appNationLangModel != null) {
                    // setOnClickListener replaces the earlier listener, so a recycled row reports
                    // the model bound last; this branch listens on itemView and passes 1 as the
                    // last argument.
                    rowViewHolder.itemView.setOnClickListener(
                            new O1.d_2(appNationLangModel, this, 1));
                    // A value of 1 selects 2131165652, and any other value, such as 0 or 2,
                    // selects 2131165653.
                    if (appNationLangModel.getA941190aeaeeb90829e65ffeeb58d924a() == 1) {
                        albumBinding.container.setBackgroundResource(2131165652);
                    } else {
                        albumBinding.container.setBackgroundResource(2131165653);
                    }
                    albumBinding.secondText.setText(appNationLangModel.getA5747fa0d0e4284ef139a6751873ae6c0());
                    albumBinding.firstText.setText(appNationLangModel.getA5defdf69d0efd864b06c8d099a5adb13());
                }
                return;
            }
            case 1: {
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                PrivacyLangModel privacyLangModel = (PrivacyLangModel) item;
                StringDecoder.decode("");
                AlbumBinding albumBinding = contentViewHolder.binding;
                if (privacyLangModel != null) {
                    // Unlike type 0, the listener goes on container and passes 3.
                    albumBinding.container.setOnClickListener(
                            new O1.d_2(privacyLangModel, this, 3));
                    if (privacyLangModel.getA941190aeaeeb90829e65ffeeb58d924a() == 1) {
                        albumBinding.container.setBackgroundResource(2131165652);
                    } else {
                        albumBinding.container.setBackgroundResource(2131165653);
                    }
                    // Different getters from type 0 fill the same two TextViews.
                    albumBinding.secondText.setText(privacyLangModel.getA413ae10dcf7d36f94090d909afd6873d());
                    albumBinding.firstText.setText(privacyLangModel.getA8a6312b528e78affda07ea2c0d339712());
                }
                return;
            }
            default: {
                RobotCardViewHolder robotCardViewHolder = (RobotCardViewHolder) holder;
                RobotSimpleInfoModel robotSimpleInfoModel = (RobotSimpleInfoModel) item;
                StringDecoder.decode("");
                RobotBinding robotBinding = robotCardViewHolder.binding;
                if (robotSimpleInfoModel != null) {
                    // Four listeners are set on each bind, all built with this model: 0 for the
                    // whole card and 1 to 3 for the three action images, each replacing the one
                    // left by an earlier bind.
                    robotCardViewHolder.itemView.setOnClickListener(
                            new RobotCardClickListener(this, robotSimpleInfoModel, 0));

                    // The locals run opposite to the binding names: textView4 is firstTagText,
                    // textView is fourthTagText, imageView3 is firstBadgeImage and imageView2 is
                    // secondBadgeImage. The badge and tag logic below uses these locals.
                    ImageView imageView = (ImageView) robotBinding.firstActionImage;
                    ImageView imageView2 = (ImageView) robotBinding.secondBadgeImage;
                    ImageView imageView3 = (ImageView) robotBinding.firstBadgeImage;
                    ImageView imageView4 = (ImageView) robotBinding.avatarImage;
                    TextView textView = (TextView) robotBinding.fourthTagText;
                    TextView textView2 = (TextView) robotBinding.thirdTagText;
                    TextView textView3 = (TextView) robotBinding.secondTagText;
                    TextView textView4 = (TextView) robotBinding.firstTagText;

                    imageView.setOnClickListener(
                            new RobotCardClickListener(this, robotSimpleInfoModel, 1));
                    ((ImageView) robotBinding.secondActionImage).setOnClickListener(
                            new RobotCardClickListener(this, robotSimpleInfoModel, 2));
                    ((ImageView) robotBinding.thirdActionImage).setOnClickListener(
                            new RobotCardClickListener(this, robotSimpleInfoModel, 3));

                    // Only when M_2.e() is true and PrivacyCache.showConsent is false does the
                    // avatar go through DefaultImageLoader.get(). Both other combinations use the
                    // loader ImageLoaderProvider gives for imageView4's context.
                    if (androidx.lifecycle.M_2.e()) {
                        if (PrivacyCache.showConsent) {
                            StringDecoder.decode("");
                            String avatarUrl = robotSimpleInfoModel.getA34234678a27d494887842f650eb70579();
                            coil.image.ImageLoader imageLoader = coil.image.ImageLoaderProvider.getImageLoader(imageView4.getContext());
                            app.image.request.ImageRequestConfig config = new app.image.request.ImageRequestConfig(imageView4.getContext());
                            // data and target are set on config before a_2.q turns it into a
                            // request, so the loaded image lands in imageView4.
                            config.data = avatarUrl;
                            app.image.util.ImageRequestUtils.target(config, imageView4);
                            // a_2.q receives config three times and 2131165495 twice, exactly as
                            // in the other two branches; only the loader that enqueues the request
                            // differs.
                            coil.request.ImageRequest req = com.android.billingclient.api.a_2.q(
                                    config, 2131165495, config, 2131165495, config);
                            ((coil.image.ImageLoadExecutor) imageLoader).enqueue(req);
                        } else {
                            StringDecoder.decode("");
                            String avatarUrl = robotSimpleInfoModel.getA34234678a27d494887842f650eb70579();
                            coil.image.ImageLoader imageLoader = DefaultImageLoader.get();
                            app.image.request.ImageRequestConfig config = new app.image.request.ImageRequestConfig(imageView4.getContext());
                            config.data = avatarUrl;
                            app.image.util.ImageRequestUtils.target(config, imageView4);
                            coil.request.ImageRequest req = com.android.billingclient.api.a_2.q(
                                    config, 2131165495, config, 2131165495, config);
                            ((coil.image.ImageLoadExecutor) imageLoader).enqueue(req);
                        }
                    } else {
                        StringDecoder.decode("");
                        String avatarUrl = robotSimpleInfoModel.getA34234678a27d494887842f650eb70579();
                        coil.image.ImageLoader imageLoader = coil.image.ImageLoaderProvider.getImageLoader(imageView4.getContext());
                        app.image.request.ImageRequestConfig config = new app.image.request.ImageRequestConfig(imageView4.getContext());
                        config.data = avatarUrl;
                        app.image.util.ImageRequestUtils.target(config, imageView4);
                        coil.request.ImageRequest req = com.android.billingclient.api.a_2.q(
                                config, 2131165495, config, 2131165495, config);
                        ((coil.image.ImageLoadExecutor) imageLoader).enqueue(req);
                    }

                    ((TextView) robotBinding.nameText).setText(robotSimpleInfoModel.getA5747fa0d0e4284ef139a6751873ae6c0());

                    // Both badge views are set on every bind, so a recycled card drops the
                    // previous model's badge. A value of 1 shows firstBadgeImage, 2 shows
                    // secondBadgeImage, and any other value hides both with GONE (8).
                    int badgeType = robotSimpleInfoModel.getA3562a52961a498f1cace50a909245e18();
                    if (badgeType != 1) {
                        if (badgeType != 2) {
                            imageView3.setVisibility(8);
                            imageView2.setVisibility(8);
                        } else {
                            imageView3.setVisibility(8);
                            imageView2.setVisibility(0);
                        }
                    } else {
                        imageView3.setVisibility(0);
                        imageView2.setVisibility(8);
                    }

                    // Tags fill the slots in order starting at firstTagText, and every branch sets
                    // all four visibilities. Empty slots become INVISIBLE (4), which keeps their
                    // space, unlike the badges' GONE. The list must be non-null because isEmpty is
                    // called on it directly.
                    if (robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().isEmpty()) {
                        textView4.setVisibility(4);
                        textView3.setVisibility(4);
                        textView2.setVisibility(4);
                        textView.setVisibility(4);
                    } else if (robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().size() == 1) {
                        textView3.setVisibility(4);
                        textView2.setVisibility(4);
                        textView.setVisibility(4);
                        textView4.setVisibility(0);
                        textView4.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(0));
                        textView4.setBackgroundResource(2131165655);
                    } else if (robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().size() == 2) {
                        textView2.setVisibility(4);
                        textView.setVisibility(4);
                        textView4.setVisibility(0);
                        textView4.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(0));
                        textView4.setBackgroundResource(2131165655);
                        textView3.setVisibility(0);
                        textView3.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(1));
                        textView3.setBackgroundResource(2131165666);
                    } else if (robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().size() == 3) {
                        textView.setVisibility(4);
                        textView4.setVisibility(0);
                        textView4.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(0));
                        textView4.setBackgroundResource(2131165655);
                        textView3.setVisibility(0);
                        textView3.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(1));
                        textView3.setBackgroundResource(2131165666);
                        textView2.setVisibility(0);
                        textView2.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(2));
                        textView2.setBackgroundResource(2131165674);
                    } else {
                        textView4.setVisibility(0);
                        textView4.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(0));
                        textView4.setBackgroundResource(2131165655);
                        textView3.setVisibility(0);
                        textView3.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(1));
                        textView3.setBackgroundResource(2131165666);
                        textView2.setVisibility(0);
                        textView2.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(2));
                        textView2.setBackgroundResource(2131165674);
                        textView.setVisibility(0);
                        textView.setText((CharSequence) robotSimpleInfoModel.getA3aa3c218b4c7ffda6abb6004cd976fa4().get(3));
                        textView.setBackgroundResource(2131165675);
                    }
                }
                return;
            }
        }
    }
}
