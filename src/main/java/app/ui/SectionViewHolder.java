/*
 * Wraps a RobotAlbumViewBinding as a RecyclerView row using its root, which must be a
 * ConstraintLayout or the constructor throws ClassCastException, and keeps the binding for later
 * access.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.events.RobotAlbumViewBinding;
import strings.StringDecoder;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final RobotAlbumViewBinding binding;

    public SectionViewHolder(RobotAlbumViewBinding robotAlbumViewBinding) {
        super((ConstraintLayout) robotAlbumViewBinding.root);
        StringDecoder.decode("");
        this.binding = robotAlbumViewBinding;
    }
}
