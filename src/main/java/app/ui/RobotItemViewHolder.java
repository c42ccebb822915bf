/*
 * Keeps the ItemBinding of one list row, whose root, cast to LinearLayout, is the holder's item
 * view.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;
import strings.StringDecoder;

public final class RobotItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public RobotItemViewHolder(ItemBinding binding) {
        super((LinearLayout) binding.root);
        StringDecoder.decode("");
        this.binding = binding;
    }
}
