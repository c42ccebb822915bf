package image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

/** The Coil 3 request options the app's decoders read, and their result image. */
object ImageOptionsUtil {

    /** The value of [key] in the request's [options] (its default when the request sets none). */
    @JvmStatic
    fun getOption(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key)

    /** [drawable] as a Coil 3 image. */
    @JvmStatic
    fun toResult(drawable: Drawable): Image = drawable.asImage()
}
