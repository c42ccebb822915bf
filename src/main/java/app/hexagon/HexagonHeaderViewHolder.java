package app.hexagon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The loading footer row of the hexagon history list. */
public final class HexagonHeaderViewHolder extends RecyclerView.ViewHolder {
    public HexagonHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
