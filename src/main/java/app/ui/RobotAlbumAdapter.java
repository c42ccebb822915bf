/*
 * RecyclerView adapter for RobotAlbumModel items. onCreateViewHolder inflates
 * R.layout.fragment_record, checks that each expected child view exists, and wraps the views in a
 * RobotAlbumViewBinding inside a SectionViewHolder. onBindViewHolder loads the item image with a
 * default avatar, then chooses between the count container and the time views from isLocked,
 * expanded and the item's animation step. It also lifts the time views above the bottom inset and
 * attaches four click listeners that each receive this adapter. expanded and listener are public
 * fields that are not set within this class.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseItemAdapter;
import app.bridge.LongPressCallback;
import app.image.request.ImageRequestConfig;
import app.events.RobotAlbumViewBinding;
import coil.image.ImageLoadExecutor;
import coil.image.ImageLoader;
import coil.image.ImageLoaderProvider;
import coil.request.ImageRequest;
import app.image.util.ImageRequestUtils;
import strings.StringDecoder;
import app.util.DimensUtil;
import views.ViewFinder;

import dev.bright.ultra.space.expert.PinkApp;
import dev.bright.ultra.space.expert.R;
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel;

public final class RobotAlbumAdapter extends BaseItemAdapter<RobotAlbumModel> {

    /**
     * Only matters for locked items. When false, the time views are shown at once; when true, they
     * fade according to the item's animation step.
     */
    public boolean expanded;
    public LongPressCallback listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int n) {
        StringDecoder.decode("");
        StringDecoder.decode("");

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_record, viewGroup, false);

        // id always names the view currently being looked up, so the exception at the end reports
        // the first view that was missing.
        int id = R.id.tv_top_left;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.tv_top_left);
        if (imageView != null) {
            id = R.id.rl_inner_tri;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.rl_inner_tri);
            if (constraintLayout != null) {
                id = R.id.tv_sleep;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_sleep);
                if (textView != null) {
                    id = R.id.tv_time;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.tv_time);
                    if (linearLayout != null) {
                        id = R.id.tv_value;
                        TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tv_value);
                        if (textView2 != null) {
                            id = R.id.time_row;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(view, R.id.time_row);
                            if (linearLayout2 != null) {
                                id = R.id.tv_count_inner;
                                TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tv_count_inner);
                                if (textView3 != null) {
                                    id = R.id.tv_dates;
                                    TextView textView4 = (TextView) ViewFinder.findView(view, R.id.tv_dates);
                                    if (textView4 != null) {
                                        id = R.id.rl_dates;
                                        // rl_dates and minus_box are checked only for presence;
                                        // neither is passed to the binding.
                                        if ((ImageView) ViewFinder.findView(view, R.id.rl_dates) != null) {
                                            id = R.id.minus_box;
                                            if ((LinearLayout) ViewFinder.findView(view, R.id.minus_box) != null) {
                                                id = R.id.minus_box_source;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(view, R.id.minus_box_source);
                                                if (linearLayout3 != null) {
                                                    // The inflated view is itself the root, so the
                                                    // layout's top element must be a ConstraintLayout or
                                                    // this cast throws.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    RobotAlbumViewBinding binding = new RobotAlbumViewBinding(
                                                            root, imageView, constraintLayout, textView,
                                                            textView2, textView3, textView4, linearLayout3
                                                    );
                                                    StringDecoder.decode("");
                                                    return new SectionViewHolder(binding);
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

        // Reached when any lookup returns null. The message ends with the resource name of that
        // view's id, for example the name of R.id.tv_sleep if that text view is absent.
        throw new NullPointerException(
                StringDecoder.decode("").concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n, RobotAlbumModel item) {
        SectionViewHolder viewHolder = (SectionViewHolder) holder;
        RobotAlbumModel robotAlbumModel = (RobotAlbumModel) item;
        StringDecoder.decode("");
        RobotAlbumViewBinding binding = viewHolder.binding;
        // A null item returns before any view is updated, so a recycled holder keeps showing its
        // previous item.
        if (robotAlbumModel == null) {
            return;
        }

        ImageView imageView = (ImageView) binding.image;
        ConstraintLayout leftLayout = (ConstraintLayout) binding.container;
        TextView timeLabel = (TextView) binding.label;
        TextView timeValue = (TextView) binding.value;
        StringDecoder.decode("");

        String imageUrl = robotAlbumModel.getImageUrl();
        ImageLoader imageLoader = ImageLoaderProvider.getImageLoader(imageView.getContext());
        ImageRequestConfig config = new ImageRequestConfig(imageView.getContext());
        config.data = imageUrl;
        ImageRequestUtils.load(config, imageView);
        // The request is built from config together with R.drawable.ic_default_avatar, given
        // twice, and is then run on the loader obtained for the image view's context.
        ImageRequest request = com.android.billingclient.api.a_2.q(config, R.drawable.ic_default_avatar,
                config, R.drawable.ic_default_avatar, config);
        ((ImageLoadExecutor) imageLoader).execute(request);

        boolean locked = robotAlbumModel.isLocked();
        // Unlocked items show the container with both counts and hide the two time views. The
        // value 0 is View.VISIBLE and 8 is View.GONE.
        if (!locked) {
            leftLayout.setVisibility(0);
            timeValue.setVisibility(8);
            timeLabel.setVisibility(8);
            ((TextView) binding.countFirst).setText(String.valueOf(robotAlbumModel.getFirstCount()));
            ((TextView) binding.countSecond).setText(String.valueOf(robotAlbumModel.getSecondCount()));
        } else {
            // Locked items hide the count container and show the time views, either at once or
            // through a 300 ms fade.
            leftLayout.setVisibility(8);
            if (!expanded) {
                timeValue.setVisibility(0);
                timeLabel.setVisibility(0);
            } else {
                int step = robotAlbumModel.getAnimationStep();
                // Step 1 fades both time views to alpha 0 and queues a VisibilityHider, with index
                // 0 or 1, as the end action of each fade. Any other step first makes the views
                // visible and then fades them back to alpha 1.
                if (step == 1) {
                    timeValue.animate().alpha(0.0f).setDuration(300L).withEndAction(new VisibilityHider(binding, 0));
                    timeLabel.animate().alpha(0.0f).setDuration(300L).withEndAction(new VisibilityHider(binding, 1));
                } else {
                    timeValue.setVisibility(0);
                    timeLabel.setVisibility(0);
                    timeValue.animate().alpha(1.0f).setDuration(300L);
                    timeLabel.animate().alpha(1.0f).setDuration(300L);
                }
            }
        }

        StringDecoder.decode("");
        // The cast requires the parent to give this view MarginLayoutParams; otherwise it throws
        // ClassCastException.
        ViewGroup.LayoutParams params1 = timeLabel.getLayoutParams();
        StringDecoder.decode("");
        ViewGroup.MarginLayoutParams margin1 = (ViewGroup.MarginLayoutParams) params1;
        // Example: an inset of 48 and a dp(30) result of 60 give a bottom margin of 108. The same
        // value is applied to the time value below.
        margin1.bottomMargin = PinkApp.bottomInset + DimensUtil.dp(30.0f);
        timeLabel.setLayoutParams(margin1);

        StringDecoder.decode("");
        params1 = timeValue.getLayoutParams();
        StringDecoder.decode("");
        ViewGroup.MarginLayoutParams margin2 = (ViewGroup.MarginLayoutParams) params1;
        margin2.bottomMargin = PinkApp.bottomInset + DimensUtil.dp(30.0f);
        timeValue.setLayoutParams(margin2);

        // New listeners are made on every bind, replacing those of the previous item. Indices 0 to
        // 3 cover the whole item, the footer, the time label and the time value, and each listener
        // receives this adapter rather than the item.
        viewHolder.itemView.setOnClickListener(new AlbumClickListener(this, 0));
        ((LinearLayout) binding.footer).setOnClickListener(new AlbumClickListener(this, 1));
        timeLabel.setOnClickListener(new AlbumClickListener(this, 2));
        timeValue.setOnClickListener(new AlbumClickListener(this, 3));
    }
}
