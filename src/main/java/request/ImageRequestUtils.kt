package request

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

/** Coil 3's bitmap request options (their Extras keys and values) as the app's decoders read them. */
object ImageRequestUtils {
    @JvmField
    val BITMAP_CONFIG: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig

    @JvmField
    val COLOR_SPACE: Extras.Key<ColorSpace?> = Extras.Key.colorSpace

    @JvmField
    val PREMULTIPLIED: Extras.Key<Boolean> = Extras.Key.premultipliedAlpha

    @JvmField
    val ALLOW_RGB_565: Extras.Key<Boolean> = Extras.Key.allowRgb565

    /** The colour space the request asks for, or null. */
    @JvmStatic
    fun colorSpaceOf(options: Options): ColorSpace? = options.colorSpace

    /** The bitmap config the request asks for. */
    @JvmStatic
    fun bitmapConfigOf(options: Options): Bitmap.Config = options.bitmapConfig
}
