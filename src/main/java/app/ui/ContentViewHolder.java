/*
 * RecyclerView holder whose item view is the root of an AlbumBinding; it keeps the binding so an
 * adapter can reach the child views.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AlbumBinding;
import strings.StringDecoder;

public final class ContentViewHolder extends RecyclerView.ViewHolder {

    public final AlbumBinding binding;

    public ContentViewHolder(AlbumBinding albumBinding) {
        super(albumBinding.root);
        StringDecoder.decode("");
        this.binding = albumBinding;
    }
}
