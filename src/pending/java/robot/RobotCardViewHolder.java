package robot;

import T1.m_2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.j0_2;

import app.databinding.RobotBinding;

public final class RobotCardViewHolder extends j0_2 {
    public final RobotBinding binding;

    public RobotCardViewHolder(RobotBinding binding) {
        super((CardView) binding.root);
        m_2.j("");
        this.binding = binding;
    }
}
