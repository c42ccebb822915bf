package decode

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import coil.image.TaskDispatcher
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.isAnimatedHeif
import coil3.gif.isAnimatedWebP
import coil3.gif.isGif
import coil3.gif.repeatCount
import coil3.request.Options
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * The app's decoder of animated images (GIF, animated WebP and HEIF) for the Coil 3 loader, through
 * android.graphics.ImageDecoder (API 28 and later). TaskDispatcher(this, 3, isSampled) reads and
 * decodes the source; the animated drawable then gets the request's repeat count and callbacks
 * and is started.
 */
@RequiresApi(28)
class DrawableDecoder(
    val source: ImageSource,
    val options: Options,
    // Whether GIF frames of under 20 ms are rewritten to the 100 ms that browsers show them at.
    val parameters: Boolean = true,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        val isSampled = Ref.BooleanRef()
        val drawable = runInterruptible { TaskDispatcher(this, 3, isSampled).compute() as Drawable }
        if (drawable is AnimatedImageDrawable) {
            drawable.repeatCount = options.repeatCount
            val onStart = options.animationStartCallback
            val onEnd = options.animationEndCallback
            if (onStart != null || onEnd != null) {
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationStart(drawable: Drawable?) {
                        onStart?.invoke()
                    }

                    override fun onAnimationEnd(drawable: Drawable?) {
                        onEnd?.invoke()
                    }
                })
            }
            // The drawable must be started on the main thread.
            withContext(Dispatchers.Main.immediate) { drawable.start() }
        }
        return DecodeResult(drawable.asImage(), isSampled.element)
    }

    /** Makes a [DrawableDecoder] for a source that holds a GIF, animated WebP or animated HEIF. */
    class Factory(private val enforceMinimumFrameDelay: Boolean = true) : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? {
            if (Build.VERSION.SDK_INT < 28) return null
            val source = result.source.source()
            if (!DecodeUtils.isGif(source) && !DecodeUtils.isAnimatedWebP(source) &&
                !(Build.VERSION.SDK_INT >= 30 && DecodeUtils.isAnimatedHeif(source))
            ) {
                return null
            }
            return DrawableDecoder(result.source, options, enforceMinimumFrameDelay)
        }
    }
}
