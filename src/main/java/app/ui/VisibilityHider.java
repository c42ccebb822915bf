/*
 * Hides one view of a RobotAlbumViewBinding when run: kind 0 sets title to GONE (8), and every
 * other kind, negative ones included, sets subtitle to GONE.
 */
package app.ui;

import android.widget.TextView;

import app.events.RobotAlbumViewBinding;

public final class VisibilityHider implements Runnable {
    public final int kind;
    public final RobotAlbumViewBinding holder;

    public VisibilityHider(RobotAlbumViewBinding robotAlbumViewBinding, int i) {
        this.kind = i;
        this.holder = robotAlbumViewBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.holder.title).setVisibility(8);
                return;
            default:
                ((TextView) this.holder.subtitle).setVisibility(8);
                return;
        }
    }
}
