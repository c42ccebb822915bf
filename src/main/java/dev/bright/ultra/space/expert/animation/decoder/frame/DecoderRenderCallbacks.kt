package dev.bright.ultra.space.expert.animation.decoder.frame

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import dev.bright.ultra.space.expert.io.reader.PinkReader
import dev.bright.ultra.space.expert.io.writer.PinkWriter
import dev.bright.ultra.space.expert.loader.core.PinkLoader
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Plays a sequence of frames read from [loader]: a subclass parses the frames ([read]) and draws each into
 * the canvas bitmap ([renderFrame]); here the frames are stepped on a worker thread, each after the previous
 * one's duration, and every listener gets the canvas after each frame. Playing stops after [loopLimit]
 * loops (0: for ever).
 */
abstract class DecoderRenderCallbacks<R : PinkReader?, W : PinkWriter>(
    protected val loader: PinkLoader,
    listener: RenderListener?,
) {

    /** Told when playing starts, after each frame is drawn (with the canvas bitmap), and when it ends. */
    interface RenderListener {
        fun onStart()

        fun onRender(bitmap: Bitmap)

        fun onEnd()
    }

    protected val frames = ArrayList<PinkFrame<R, W>>()
    protected var loopLimit = 0
    protected var frameIndex = -1
    private var playCount = 0
    private var bounds: Rect? = null
    protected var frameBitmap: Bitmap? = null

    private val listeners = CopyOnWriteArraySet<RenderListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var running = false

    private val stepTask = object : Runnable {
        override fun run() {
            if (!running) return
            val started = SystemClock.uptimeMillis()
            val delay = try {
                step()
            } catch (e: Exception) {
                -1L
            }
            if (delay < 0) {
                stopInternal()
                return
            }
            val bitmap = frameBitmap ?: return
            for (listener in listeners) listener.onRender(bitmap)
            val elapsed = SystemClock.uptimeMillis() - started
            workerHandler.postDelayed(this, (delay - elapsed).coerceAtLeast(0L))
        }
    }

    init {
        if (listener != null) listeners.add(listener)
    }

    /** Wraps a reader of the loader's bytes in the subclass's reader. */
    protected abstract fun getReader(reader: PinkReader): R

    /** A writer the frames may use while drawing. */
    protected abstract fun getWriter(): W

    /** Parses the frames into [frames] (and [loopLimit]); returns the canvas size. */
    @Throws(IOException::class)
    protected abstract fun read(reader: R): Rect

    /** Draws the frame at [frameIndex] into [frameBitmap]. */
    protected abstract fun renderFrame(frame: PinkFrame<R, W>)

    /** Frees what the subclass holds once playing has ended. */
    protected abstract fun release()

    /** The canvas size; the frames are parsed on first call. */
    @Synchronized
    fun getBounds(): Rect {
        bounds?.let { return it }
        val reader = getReader(loader.obtain())
        val rect = try {
            read(reader)
        } finally {
            reader?.close()
        }
        if (frames.isEmpty() || rect.width() <= 0 || rect.height() <= 0) throw IOException("No frames")
        bounds = rect
        return rect
    }

    fun getFrameCount(): Int = frames.size

    fun isRunning(): Boolean = running

    fun addRenderListener(listener: RenderListener) {
        listeners.add(listener)
    }

    fun removeRenderListener(listener: RenderListener) {
        listeners.remove(listener)
    }

    /** Starts playing from the first frame (each listener is told on the main thread). */
    fun start() {
        if (running) return
        running = true
        for (listener in listeners) mainHandler.post(RenderTask(this, listener, 0))
        runOnWorker {
            frameIndex = -1
            playCount = 0
            workerHandler.post(stepTask)
        }
    }

    /** Stops playing (each listener is told on the main thread). */
    fun stop() {
        if (!running) return
        stopInternal()
    }

    private fun stopInternal() {
        running = false
        workerHandler.removeCallbacks(stepTask)
        for (listener in listeners) mainHandler.post(RenderTask(this, listener, 1))
        runOnWorker {
            if (!running) {
                release()
                frameBitmap?.recycle()
                frameBitmap = null
            }
        }
    }

    /** Draws the next frame; returns how long it shows (ms), or -1 when the loops are done. */
    private fun step(): Long {
        val bounds = getBounds()
        if (frameBitmap == null) {
            frameBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
        }
        frameIndex++
        if (frameIndex >= frames.size) {
            playCount++
            if (loopLimit > 0 && playCount >= loopLimit) return -1
            frameIndex = 0
        }
        val frame = frames[frameIndex]
        renderFrame(frame)
        // Frames without a duration show for 100 ms, as browsers do
        return (if (frame.frameDuration <= 10) 100 else frame.frameDuration).toLong()
    }

    private fun runOnWorker(action: () -> Unit) {
        workerHandler.post(`DecoderRenderCallbacks$runOnWorker$1`(action))
    }

    companion object {
        private val workerThread: HandlerThread by lazy {
            HandlerThread("FrameDecoder").also { it.start() }
        }

        private val workerHandler: Handler by lazy { Handler(workerThread.looper) }

        /** Tells [listener] that [renderer] started playing. */
        @JvmStatic
        fun notifyListener(renderer: DecoderRenderCallbacks<*, *>, listener: RenderListener) {
            if (renderer.isRunning()) listener.onStart()
        }

        /** Tells [listener] that [renderer] stopped playing. */
        @JvmStatic
        fun notifyListenerDefault(renderer: DecoderRenderCallbacks<*, *>, listener: RenderListener) {
            listener.onEnd()
        }
    }
}
