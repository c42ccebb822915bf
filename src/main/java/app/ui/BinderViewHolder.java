/*
 * Wraps an ItemModel binding as a RecyclerView row holder whose item view is the binding's root,
 * and keeps the binding so callers can reach its views.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemModel;
import app.text.Strings;

/** ViewHolder for an {@link ItemModel} row. */
public final class BinderViewHolder extends RecyclerView.ViewHolder {

    public BinderViewHolder(ItemModel itemList) {
        super(itemList.root);
        Strings.resolve("");

        this.binding = itemList;
    }

    public final ItemModel binding;
}
