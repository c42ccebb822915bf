/*
 * Holds a ComponentHost for a RecyclerView row and uses its payload, which must be a LinearLayout,
 * as the item view.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;
import app.host.ComponentHost;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ComponentHost binding;

    public ItemViewHolder2(ComponentHost view) {
        super((LinearLayout) view.payload);
        StringDecoder.decode("");
        binding = (ComponentHost) view;
    }
}
