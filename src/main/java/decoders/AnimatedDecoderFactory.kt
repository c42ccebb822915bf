/*
 * Recognises GIF and animated WebP data from its first bytes and, for those, returns a decoder
 * that reads the whole source into memory and decodes it with the framework ImageDecoder. The
 * decoder shrinks the image when the request's target is smaller. create only compares buffered
 * bytes without consuming them, so the returned decoder still reads the source from its start.
 * That decoder owns the source and closes it after reading.
 */
package decoders

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import androidx.annotation.RequiresApi
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import okio.ByteString.Companion.encodeUtf8
import java.nio.ByteBuffer

/**
 * Decoder factory for animated images (GIF, animated WebP) on API 28 and later: the framework's
 * ImageDecoder decodes them to an AnimatedImageDrawable, which loops for ever.
 */
@RequiresApi(28)
class AnimatedDecoderFactory : Decoder.Factory {

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        val source = result.source.source()
        // rangeEquals pulls in as many bytes as the comparison needs and leaves them in the
        // buffer.
        val isGif = source.rangeEquals(0, GIF87A) || source.rangeEquals(0, GIF89A)
        // RIFF....WEBPVP8X with the animation flag (bit 1 of the byte after the chunk size)
        val isAnimatedWebp = source.rangeEquals(0, RIFF) && source.rangeEquals(8, WEBP) &&
            source.rangeEquals(12, VP8X) && source.request(21) &&
            (source.buffer[20].toInt() and 0x02) != 0
        if (!isGif && !isAnimatedWebp) return null
        return Decoder {
            runInterruptible {
                val bytes = result.source.use { it.source().readByteArray() }
                var isSampled = false
                val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes))) { decoder, info, _ ->
                    val size = options.size
                    val width = (size.width as? coil.size.Dimension.Pixels)?.px ?: info.size.width
                    val height = (size.height as? coil.size.Dimension.Pixels)?.px ?: info.size.height
                    // Scaling only shrinks, and only when both target sides are smaller; a side
                    // not given as a pixel count falls back to the image's own size, which blocks
                    // scaling.
                    if (width < info.size.width && height < info.size.height) {
                        // Shrink to the target, keeping the aspect ratio
                        val scale = maxOf(width.toDouble() / info.size.width, height.toDouble() / info.size.height)
                        // coerceAtLeast(1) stops a very small scale from asking for a side of zero
                        // pixels.
                        decoder.setTargetSize((info.size.width * scale).toInt().coerceAtLeast(1), (info.size.height * scale).toInt().coerceAtLeast(1))
                        isSampled = true
                    }
                }
                if (drawable is AnimatedImageDrawable) {
                    drawable.repeatCount = AnimatedImageDrawable.REPEAT_INFINITE
                }
                // isSampled tells the loader that the result is smaller than the image.
                DecodeResult(drawable, isSampled)
            }
        }
    }

    /**
     * The factory holds no state, so every instance equals every other, and hashCode agrees with
     * that.
     */
    override fun equals(other: Any?) = other is AnimatedDecoderFactory

    override fun hashCode() = javaClass.hashCode()

    private companion object {
        val GIF87A = "GIF87a".encodeUtf8()
        val GIF89A = "GIF89a".encodeUtf8()
        val RIFF = "RIFF".encodeUtf8()
        val WEBP = "WEBP".encodeUtf8()
        val VP8X = "VP8X".encodeUtf8()
    }
}
