package app.home;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.T1_2;

/** A row of the floating content list: its binding holds the root layout (p) and the background image (q). */
public final class PagerContentHolder extends RecyclerView.ViewHolder {
    public final T1_2 binding;

    public PagerContentHolder(T1_2 binding) {
        super((LinearLayout) binding.p);
        this.binding = binding;
    }
}
