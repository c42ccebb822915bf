/*
 * RecyclerView holder that does nothing beyond handing the given item view to its base class.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(final View itemView) {
        super(itemView);
    }
}
