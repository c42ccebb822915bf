/*
 * Wraps a ComponentHost as a RecyclerView holder whose item view is the host's payload.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.host.ComponentHost;
import strings.StringDecoder;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final ComponentHost binding;

    public LinearViewHolder(ComponentHost componentHost) {
        // payload must be a LinearLayout, otherwise the cast throws ClassCastException.
        super((LinearLayout) componentHost.payload);
        StringDecoder.decode("");
        this.binding = componentHost;
    }
}
