/*
 * Recognises GIF data by its header and returns a decoder that reads the whole source, parses it
 * with Movie and wraps the result in MovieDrawable. The drawable keeps no frame list. On each draw
 * it computes the time into the loop from uptime and its start time, sets the Movie to that time
 * and draws it. While running, it then invalidates itself so the next frame follows. start and
 * stop only change the running flag and the start time.
 */
package decoders

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import okio.ByteString.Companion.encodeUtf8
import java.io.IOException

/**
 * Decoder factory for GIF images on platforms without the framework's animated image decoder:
 * the frames are played by android.graphics.Movie.
 */
class GifDecoderFactory : Decoder.Factory {

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        val source = result.source.source()
        val isGif = source.rangeEquals(0, GIF87A) || source.rangeEquals(0, GIF89A)
        if (!isGif) return null
        return Decoder {
            runInterruptible {
                val bytes = result.source.use { it.source().readByteArray() }
                val movie = Movie.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IOException("Failed to decode GIF.")
                // false because the Movie is always kept at full size; no target size is applied.
                DecodeResult(MovieDrawable(movie), false)
            }
        }
    }

    override fun equals(other: Any?) = other is GifDecoderFactory

    override fun hashCode() = javaClass.hashCode()

    /** Draws a Movie's current frame scaled to its bounds, looping while started. */
    private class MovieDrawable(private val movie: Movie) : Drawable(), Animatable {
        private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        private var running = false
        private var startTime = 0L

        override fun draw(canvas: Canvas) {
            val duration = movie.duration()
            // Elapsed time wraps at the movie's length: started at 5000 ms with a 1000 ms movie, a
            // draw at 7350 ms shows the frame 350 ms in. When the drawable is stopped or the
            // duration is 0, the first frame is shown.
            val time = if (running && duration > 0) ((SystemClock.uptimeMillis() - startTime) % duration).toInt() else 0
            movie.setTime(time)
            val width = movie.width()
            val height = movie.height()
            val save = canvas.save()
            // A movie with a zero side skips both translate and scale, so it is drawn at the
            // canvas origin rather than at the bounds.
            if (width > 0 && height > 0) {
                canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
                // The two sides are scaled separately, so bounds of another aspect ratio stretch
                // the frame: a 100x50 movie in 300x100 bounds is scaled by 3 and 2.
                canvas.scale(bounds.width().toFloat() / width, bounds.height().toFloat() / height)
            }
            movie.draw(canvas, 0f, 0f, paint)
            // Restores the canvas so the translate and scale do not carry over into the caller's
            // later drawing.
            canvas.restoreToCount(save)
            // Requesting a redraw at the end of every draw is what keeps the animation moving;
            // after stop, the loop ends at the next draw.
            if (running) invalidateSelf()
        }

        override fun getIntrinsicWidth() = movie.width()

        override fun getIntrinsicHeight() = movie.height()

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = if (paint.alpha == 255 && movie.isOpaque) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT

        override fun start() {
            // A second start leaves startTime alone, so playback does not jump back; a start after
            // stop begins again from the first frame.
            if (running) return
            running = true
            startTime = SystemClock.uptimeMillis()
            invalidateSelf()
        }

        override fun stop() {
            running = false
        }

        override fun isRunning() = running
    }

    private companion object {
        val GIF87A = "GIF87a".encodeUtf8()
        val GIF89A = "GIF89a".encodeUtf8()
    }
}
