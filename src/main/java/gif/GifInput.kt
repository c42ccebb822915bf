package gif

import androidx.activity.d_2
import coil3.ImageLoader
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.gif.isGif
import coil3.request.Options
import kotlinx.coroutines.runInterruptible

/**
 * The app's GIF decoder for the Coil 3 loader on any API level, through android.graphics.Movie:
 * d_2(this, 28) decodes the movie into a looping drawable with the request's repeat count,
 * callbacks and bitmap config.
 */
class GifInput(
    val source: ImageSource,
    val options: Options,
) : Decoder {

    override suspend fun decode(): DecodeResult = runInterruptible { d_2(this, 28).invoke() as DecodeResult }

    /** Makes a [GifInput] for a source that holds a GIF. */
    class Factory : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? {
            if (!DecodeUtils.isGif(result.source.source())) return null
            return GifInput(result.source, options)
        }
    }
}
