package dev.bright.ultra.space.expert.dlfffrfor.uefdueff

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import dev.bright.ultra.space.expert.animation.decoder.frame.DecoderRenderCallbacks
import dev.bright.ultra.space.expert.loader.core.PinkLoader

/**
 * Drawable that plays a frame sequence: the decoder steps the frames on its worker thread and hands each
 * rendered canvas here; it is copied and drawn scaled to the bounds. Animatable: start/stop play.
 */
abstract class FrameAnimationDrawable<D : DecoderRenderCallbacks<*, *>?> : Drawable, Animatable, DecoderRenderCallbacks.RenderListener {

    protected val frameSeqDecoder: D

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val copyPaint = Paint()
    private val lock = Any()
    private var frame: Bitmap? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val invalidate = Runnable { invalidateSelf() }

    /** Plays the frames read from [loader]. */
    constructor(loader: PinkLoader) {
        frameSeqDecoder = createFrameSeqDecoder(loader, this)
        frameSeqDecoder!!.getBounds()
    }

    /** Plays the frames of [decoder]. */
    constructor(decoder: D) {
        frameSeqDecoder = decoder
        decoder!!.addRenderListener(this)
        decoder.getBounds()
    }

    abstract fun createFrameSeqDecoder(loader: PinkLoader, listener: DecoderRenderCallbacks.RenderListener): D

    override fun draw(canvas: Canvas) {
        synchronized(lock) {
            val bitmap = frame ?: return
            canvas.drawBitmap(bitmap, null, bounds, paint)
        }
    }

    override fun onStart() {
    }

    override fun onRender(bitmap: Bitmap) {
        synchronized(lock) {
            val target = frame?.takeIf { it.width == bitmap.width && it.height == bitmap.height }
                ?: Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).also { frame = it }
            target.eraseColor(0)
            Canvas(target).drawBitmap(bitmap, 0f, 0f, copyPaint)
        }
        mainHandler.post(invalidate)
    }

    override fun onEnd() {
    }

    override fun start() {
        frameSeqDecoder!!.start()
    }

    override fun stop() {
        frameSeqDecoder!!.stop()
    }

    override fun isRunning(): Boolean = frameSeqDecoder!!.isRunning()

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (!visible) stop() else if (restart || changed) start()
        return changed
    }

    override fun getIntrinsicWidth(): Int = frameSeqDecoder!!.getBounds().width()

    override fun getIntrinsicHeight(): Int = frameSeqDecoder!!.getBounds().height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
