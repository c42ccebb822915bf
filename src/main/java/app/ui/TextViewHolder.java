/*
 * Row holder whose item view is the binding's root, cast to TextView; the binding is kept for
 * later access.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ActionTaskBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
  public final ActionTaskBinding binding;

  public TextViewHolder(ActionTaskBinding binding) {
    super((TextView)binding.root);
    this.binding = binding;
  }
}
