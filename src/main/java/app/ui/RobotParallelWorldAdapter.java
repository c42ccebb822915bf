/*
 * Shows RobotParallelWorldModel rows in a RecyclerView. onCreateViewHolder inflates R.layout.item
 * and collects its child views into an ItemBinding. onBindViewHolder fills the title and overlay
 * texts and styles the row. The row whose model id equals selectedId gets the active background
 * and no badge. Other rows get the plain background, and show a count badge only when unlocked
 * with a positive count.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseItemAdapter;
import binding.ItemBinding;
import dev.bright.ultra.space.expert.R;
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel;
import strings.StringDecoder;
import views.ViewFinder;

public final class RobotParallelWorldAdapter extends BaseItemAdapter<Object> {
    /**
     * Compared with each model's id in onBindViewHolder, and fixed for the adapter's lifetime.
     */
    public final int selectedId;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i4) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        View v8 = LayoutInflater.from(context).inflate(R.layout.item, viewGroup, false);
        // i8 holds the id of the lookup that failed, so the exception can name it. It starts at
        // badge_count for the case where the first lookup fails.
        int i8 = R.id.badge_count;
        TextView badgeCount = (TextView) ViewFinder.findChild(v8, R.id.badge_count);
        if (badgeCount != null) {
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(v8, R.id.badge_container);
            if (linearLayout != null) {
                // root is passed twice to ItemBinding: once first and once in the fourth position.
                LinearLayout root = (LinearLayout) v8;
                TextView overlay = (TextView) ViewFinder.findChild(v8, R.id.overlay);
                if (overlay != null) {
                    TextView title = (TextView) ViewFinder.findChild(v8, R.id.title);
                    if (title != null) {
                        // The trailing 7 is passed to ItemBinding as given.
                        ItemBinding binding = new ItemBinding(root, badgeCount, linearLayout, root, overlay, title, 7);
                        StringDecoder.decode("");
                        return new RobotItemViewHolder(binding);
                    }
                    i8 = R.id.title;
                } else {
                    i8 = R.id.overlay;
                }
            } else {
                i8 = R.id.badge_container;
            }
        }
        // Reached only when a child lookup fails. The message ends with the missing view's
        // resource name, for example the overlay id when only overlay is absent.
        throw new NullPointerException(StringDecoder.decode("").concat(v8.getResources().getResourceName(i8)));
    }

    public RobotParallelWorldAdapter(int i4) {
        this.selectedId = i4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i4, Object obj) {
        RobotItemViewHolder holder = (RobotItemViewHolder) viewHolder;
        RobotParallelWorldModel model = (RobotParallelWorldModel) obj;
        StringDecoder.decode("");
        ItemBinding binding = holder.binding;
        // A null model returns without touching the views, so a recycled row keeps the values it
        // last showed.
        if (model == null) {
            return;
        }
        TextView title = (TextView) binding.title;
        LinearLayout linearLayout = (LinearLayout) binding.background;
        LinearLayout linearLayout2 = (LinearLayout) binding.badgeContainer;
        // An empty title falls back to the default title, and the overlay text below follows the
        // same rule with the subtitle.
        if (model.getTitle().length() == 0) {
            title.setText(model.getDefaultTitle());
        } else {
            title.setText(model.getTitle());
        }
        TextView overlay = (TextView) binding.overlay;
        if (model.getSubtitle().length() == 0) {
            overlay.setText(model.getDefaultSubtitle());
        } else {
            overlay.setText(model.getSubtitle());
        }
        // The selected row returns early, so its lock state and count are never checked.
        if (this.selectedId == model.getId()) {
            linearLayout.setBackgroundResource(R.drawable.story_button_bg_active);
            // 8 is View.GONE and 0 is View.VISIBLE.
            linearLayout2.setVisibility(8);
            return;
        }
        linearLayout.setBackgroundResource(R.drawable.story_button_bg);
        // Locked rows hide the badge even when their count is positive.
        if (model.isLocked()) {
            linearLayout2.setVisibility(8);
        } else if (model.getCount() > 0) {
            linearLayout2.setVisibility(0);
            ((TextView) binding.badgeCount).setText(String.valueOf(model.getCount()));
        } else {
            linearLayout2.setVisibility(8);
        }
    }
}
