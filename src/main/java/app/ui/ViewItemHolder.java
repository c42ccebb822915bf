/*
 * Holder that only wraps the given view, with no binding or extra state.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewItemHolder extends RecyclerView.ViewHolder {
    public ViewItemHolder(View view) {
        super(view);
    }
}
