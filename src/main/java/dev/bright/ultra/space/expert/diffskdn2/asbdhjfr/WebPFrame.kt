package dev.bright.ultra.space.expert.diffskdn2.asbdhjfr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import dev.bright.ultra.space.expert.animation.decoder.frame.PinkFrame

/**
 * One frame of an animated WebP: its place and size on the canvas, duration, blending and disposal, and its
 * image chunks (ALPH, VP8 or VP8L), which are wrapped as a still WebP file to decode.
 */
class WebPFrame(
    reader: WebPReader?,
    private val chunks: ByteArray,
    private val hasAlpha: Boolean,
    /** Drawn over the canvas (else it replaces its area). */
    val blend: Boolean,
    /** Its area is cleared once it has been shown. */
    val disposeToBackground: Boolean,
) : PinkFrame<WebPReader?, WebPWriter>(reader) {

    override fun draw(canvas: Canvas, paint: Paint, sampleSize: Int, reusedBitmap: Bitmap?, writer: WebPWriter): Bitmap? {
        val headerSize = if (hasAlpha) 18 else 0
        writer.reset(0)
        writer.putFourCC("RIFF")
        writer.putUInt32(4 + headerSize + chunks.size)
        writer.putFourCC("WEBP")
        if (hasAlpha) {
            // An extended header so the decoder reads the ALPH chunk
            writer.putFourCC("VP8X")
            writer.putUInt32(10)
            writer.putByte(0x10)
            writer.putUInt24(0)
            writer.putUInt24(frameWidth - 1)
            writer.putUInt24(frameHeight - 1)
        }
        writer.putBytes(chunks)
        val file = writer.toByteArray()
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        options.inMutable = true
        if (reusedBitmap != null) options.inBitmap = reusedBitmap
        val bitmap = BitmapFactory.decodeByteArray(file, 0, file.size, options) ?: return null
        canvas.drawBitmap(bitmap, frameX.toFloat() / sampleSize, frameY.toFloat() / sampleSize, paint)
        return bitmap
    }
}
