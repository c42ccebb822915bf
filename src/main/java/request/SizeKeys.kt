package request

import coil3.Extras
import coil3.request.maxBitmapSize
import coil3.size.Size

/** Coil 3's size request options as the app's decoders read them. */
object SizeKeys {
    /** The largest bitmap a request decodes to. */
    @JvmField
    val MAX_SIZE: Extras.Key<Size> = Extras.Key.maxBitmapSize
}
