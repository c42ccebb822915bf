package decode

import androidx.activity.d_2
import coil3.ImageLoader
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import kotlinx.coroutines.runInterruptible
import okio.Source

/**
 * The app's still-image decoder for the Coil 3 loader, through BitmapFactory: d_2(this, 3) reads the
 * image's bounds and EXIF orientation, picks the sample size, density and bitmap config for the
 * request ([requestOptions]), decodes and rotates/flips the bitmap.
 */
class DecodeRequest(
    private val imageSource: ImageSource,
    val requestOptions: Options,
    // Which images have their EXIF orientation read.
    val format: ExifPolicy = ExifPolicy.RESPECT_PERFORMANCE,
) : Decoder {

    /** The image's bytes. */
    val source: Source
        get() = imageSource.source()

    override suspend fun decode(): DecodeResult = runInterruptible { d_2(this, 3).invoke() as DecodeResult }

    /** Which images have their EXIF orientation read: [code] 0, JPEG, WebP and HEIF only; 1, all. */
    enum class ExifPolicy(val code: Int) {
        RESPECT_PERFORMANCE(0),
        RESPECT_ALL(1),
    }

    /** Makes a [DecodeRequest] for any source (the last decoder tried). */
    class Factory(private val format: ExifPolicy = ExifPolicy.RESPECT_PERFORMANCE) : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder =
            DecodeRequest(result.source, options, format)
    }
}
