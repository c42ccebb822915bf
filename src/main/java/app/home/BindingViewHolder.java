/*
 * Holds a binding object for one RecyclerView row, using the binding's root view as the row's item
 * view.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemModel;

import strings.StringDecoder;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemModel binding;

    public BindingViewHolder(final ItemModel bb) {
        super(bb.root);
        StringDecoder.decode("");
        binding = bb;
    }
}
