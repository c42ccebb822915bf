package dev.bright.ultra.space.expert.diffskdn2.asbdhjfr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import dev.bright.ultra.space.expert.animation.decoder.frame.DecoderRenderCallbacks
import dev.bright.ultra.space.expert.animation.decoder.frame.PinkFrame
import dev.bright.ultra.space.expert.io.reader.PinkReader
import dev.bright.ultra.space.expert.loader.core.PinkLoader
import java.io.IOException

/**
 * Animated WebP frame sequence: reads the RIFF chunks (VP8X canvas size, ANIM loop count, one ANMF per
 * frame) and draws each frame onto the canvas with its blending, clearing the previous frame's area first
 * when that frame asks to be disposed.
 */
class WebPDecoder(loader: PinkLoader, listener: RenderListener?) :
    DecoderRenderCallbacks<WebPReader?, WebPWriter>(loader, listener) {

    private val writer = WebPWriter()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val replaceMode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    private var previous: WebPFrame? = null

    override fun getReader(reader: PinkReader): WebPReader = WebPReader(reader)

    override fun getWriter(): WebPWriter = writer

    @Throws(IOException::class)
    override fun read(reader: WebPReader?): Rect {
        reader!!
        if (reader.readFourCC() != "RIFF") throw IOException("Not a WebP file")
        reader.readUInt(4)
        if (reader.readFourCC() != "WEBP") throw IOException("Not a WebP file")
        var width = 0
        var height = 0
        frames.clear()
        while (reader.available() >= 8) {
            val tag = reader.readFourCC()
            val size = reader.readUInt(4)
            val padded = size + (size and 1)
            when (tag) {
                "VP8X" -> {
                    reader.readUInt(4)
                    width = reader.readUInt(3) + 1
                    height = reader.readUInt(3) + 1
                    reader.skipFully((padded - 10).toLong())
                }
                "ANIM" -> {
                    reader.readUInt(4)
                    loopLimit = reader.readUInt(2)
                    reader.skipFully((padded - 6).toLong())
                }
                "ANMF" -> {
                    val x = reader.readUInt(3) * 2
                    val y = reader.readUInt(3) * 2
                    val frameWidth = reader.readUInt(3) + 1
                    val frameHeight = reader.readUInt(3) + 1
                    val duration = reader.readUInt(3)
                    val flags = reader.readUInt(1)
                    val chunks = reader.readBytes(padded - 16)
                    val frame = WebPFrame(reader, chunks, hasAlpha(chunks), (flags and 0x02) == 0, (flags and 0x01) != 0)
                    frame.frameX = x
                    frame.frameY = y
                    frame.frameWidth = frameWidth
                    frame.frameHeight = frameHeight
                    frame.frameDuration = duration
                    @Suppress("UNCHECKED_CAST")
                    frames.add(frame as PinkFrame<WebPReader?, WebPWriter>)
                }
                else -> reader.skipFully(padded.toLong())
            }
        }
        return Rect(0, 0, width, height)
    }

    /** True if the frame's chunks start with an ALPH (alpha) chunk. */
    private fun hasAlpha(chunks: ByteArray): Boolean =
        chunks.size >= 4 && String(chunks, 0, 4, Charsets.US_ASCII) == "ALPH"

    override fun renderFrame(frame: PinkFrame<WebPReader?, WebPWriter>) {
        val bitmap: Bitmap = frameBitmap ?: return
        val canvas = Canvas(bitmap)
        val webPFrame = frame as WebPFrame
        if (frameIndex == 0) {
            bitmap.eraseColor(0)
        } else {
            previous?.let {
                if (it.disposeToBackground) {
                    canvas.drawRect(
                        it.frameX.toFloat(), it.frameY.toFloat(),
                        (it.frameX + it.frameWidth).toFloat(), (it.frameY + it.frameHeight).toFloat(), clearPaint
                    )
                }
            }
        }
        paint.xfermode = if (webPFrame.blend) null else replaceMode
        webPFrame.draw(canvas, paint, 1, null, writer)?.recycle()
        previous = webPFrame
    }

    override fun release() {
        previous = null
        writer.reset(0)
    }
}
