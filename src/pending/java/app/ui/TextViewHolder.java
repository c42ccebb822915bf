package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ActionTask;

public final class TextViewHolder extends RecyclerView.ViewHolder {
  public final ActionTask binding;

  public TextViewHolder(ActionTask binding) {
    super((TextView)binding.root);
    this.binding = binding;
  }
}
