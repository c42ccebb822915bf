/*
 * Holds a binding object for a RecyclerView row; the binding's p field, cast to ConstraintLayout,
 * becomes the holder's item view.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final com.google.android.gms.internal.measurement.T1_2 binding;

    public BindingViewHolder(com.google.android.gms.internal.measurement.T1_2 binding) {
        super((ConstraintLayout) binding.p);
        StringDecoder.decode("");
        this.binding = binding;
    }
}
