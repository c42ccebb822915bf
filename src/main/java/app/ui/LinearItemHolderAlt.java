/*
 * RecyclerView holder whose item view is the binding's root, which must be a LinearLayout or the
 * constructor's cast throws; the binding is kept for later use.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import strings.StringDecoder;

public final class LinearItemHolderAlt extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public LinearItemHolderAlt(CardBinding cardBinding) {
        super((LinearLayout) cardBinding.root);
        StringDecoder.decode("");
        this.binding = cardBinding;
    }
}
