/*
 * Keeps the DailyRewardBinding of one list row. The binding's root, cast to LinearLayout, is
 * passed to RecyclerView.ViewHolder as the item view.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.events.DailyRewardBinding;
import strings.StringDecoder;

public final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
    public final DailyRewardBinding binding;

    public SimpleItemViewHolder(DailyRewardBinding binding) {
        super((LinearLayout) binding.root);
        StringDecoder.decode("");
        this.binding = binding;
    }
}
