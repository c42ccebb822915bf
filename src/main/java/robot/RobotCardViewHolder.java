/*
 * Wraps a RobotBinding in a RecyclerView holder whose item view is the binding's root. The root
 * must be a CardView, or the cast in the constructor throws.
 */
package robot;

import T1.m_2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.RobotBinding;

public final class RobotCardViewHolder extends RecyclerView.ViewHolder {
    public final RobotBinding binding;

    public RobotCardViewHolder(RobotBinding binding) {
        super((CardView) binding.root);
        m_2.j("");
        this.binding = binding;
    }
}
