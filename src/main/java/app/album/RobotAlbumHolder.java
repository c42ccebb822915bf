package app.album;

import androidx.recyclerview.widget.RecyclerView;

import app.item.RobotAlbumItemBinding;

/** A row of a robot's album list: holds the row's views ({@link RobotAlbumItemBinding}). */
public final class RobotAlbumHolder extends RecyclerView.ViewHolder {
    public final RobotAlbumItemBinding binding;

    public RobotAlbumHolder(RobotAlbumItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
