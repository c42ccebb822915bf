/*
 * Holds an AlbumBinding for a RecyclerView row, using the binding's root as the item view and
 * keeping the binding for later access.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AlbumBinding;
import strings.StringDecoder;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final AlbumBinding binding;

    public RowViewHolder(AlbumBinding itemAlbumBinding) {
        super(itemAlbumBinding.root);
        StringDecoder.decode("");
        binding = (AlbumBinding) itemAlbumBinding;
    }
}
