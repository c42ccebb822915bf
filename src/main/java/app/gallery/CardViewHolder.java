/*
 * RecyclerView holder whose item view is the CardView root of a CardBinding, which it keeps in
 * binding.
 */
package app.gallery;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import strings.StringDecoder;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;

    public CardViewHolder(CardBinding binding) {
        super((CardView) binding.root);
        StringDecoder.decode("");
        this.binding = binding;
    }
}
