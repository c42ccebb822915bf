/*
 * Wraps an ItemBinding as a RecyclerView row holder whose item view is the binding's root, cast to
 * ConstraintLayout; a root of any other type fails that cast.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;
import app.text.Strings;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ConstraintViewHolder(ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        Strings.resolve("");
        this.binding = itemBinding;
    }
}
