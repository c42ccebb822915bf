package exif

import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF orientation (androidx ExifInterface) for the app's bitmap decoder. */
class ExifReader(input: InputStream) {

    private val exif = ExifInterface(input)

    /** The EXIF orientation tag (ExifInterface.ORIENTATION_*); normal when the image has none. */
    val orientation: Int
        get() = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    companion object {
        /** Whether ExifInterface logs its parsing (its debug log tag is enabled). */
        @JvmStatic
        val logEnabled: Boolean
            get() = Log.isLoggable("ExifInterface", Log.DEBUG)
    }
}
