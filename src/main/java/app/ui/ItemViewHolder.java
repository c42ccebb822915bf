/*
 * Wraps an ItemModel binding as a RecyclerView row holder built on the binding's root, and keeps
 * the binding for callers.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemModel;
import app.text.Strings;

/** Holder for an {@link ItemModel} row. */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemModel binding;

    public ItemViewHolder(ItemModel itemModel) {
        super(itemModel.root);
        Strings.resolve("");
        this.binding = itemModel;
    }
}
