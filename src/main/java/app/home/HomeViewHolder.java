package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.HomeBinding;

/**
 * A row of the stories tab's list: a story row with its binding, or (made from a bare view) the
 * loading footer row, which has none.
 */
public final class HomeViewHolder extends RecyclerView.ViewHolder {
    private final HomeBinding binding;

    public HomeViewHolder(HomeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public HomeViewHolder(View itemView) {
        super(itemView);
        this.binding = null;
    }

    /** The story row's views (a footer row has none). */
    public HomeBinding getBinding() {
        if (binding == null) {
            throw new IllegalStateException("Not a story row");
        }
        return binding;
    }
}
