package app.hexagon;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.HexagonBindings;

/** A row of the hexagon history list, with its views. */
public final class HexagonViewHolder extends RecyclerView.ViewHolder {
    private final HexagonBindings.ItemBinding binding;

    public HexagonViewHolder(HexagonBindings.ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public HexagonBindings.ItemBinding getBinding() {
        return binding;
    }
}
