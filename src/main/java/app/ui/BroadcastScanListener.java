/*
 * When a media scan finishes, sends a broadcast from the album screen whose action is read through
 * StringDecoder and whose data is the Uri the scanner reported for the scanned file.
 */
package app.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import dev.bright.ultra.space.expert.ImageAlbumScreen;
import strings.StringDecoder;

public final class BroadcastScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ImageAlbumScreen imageAlbumScreen;

    public BroadcastScanListener(ImageAlbumScreen screen) {
        this.imageAlbumScreen = screen;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
            int defaultCode = ImageAlbumScreen.defaultCode;
            String action = StringDecoder.decode("");
            Intent mediaScanIntent = new Intent(action);
            // The scanner reports a null uri when the scan failed; the intent is then sent with no
            // data.
            mediaScanIntent.setData(uri);
            imageAlbumScreen.sendBroadcast(mediaScanIntent);

    }
}
