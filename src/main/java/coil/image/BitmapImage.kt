/*
 * Wraps a Bitmap as a shareable Image: width and height come straight from the bitmap, size
 * reports its byte allocation, and drawing paints it at the canvas origin with no Paint.
 */
package coil.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build

/** A wrapper for [Bitmap]. */
class BitmapImage(val bitmap: Bitmap) : Image {

    override val shareable: Boolean get() = true

    override val width: Int get() = bitmap.width

    override val height: Int get() = bitmap.height

    override val size: Long
        get() {
            // Size has no meaning once the bitmap is recycled, so this throws
            // IllegalStateException instead of returning a stale figure.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            val allocationByteCount = try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Estimate from the pixel count and the bytes per pixel of the config
                val pixels = bitmap.width * bitmap.height
                val config = bitmap.config
                // Fallback estimate: a 100 x 50 RGB_565 bitmap gives 2 bytes times 5000 pixels, or
                // 10000 bytes; RGBA_F16 is matched only on API 26 and newer, and any other config
                // counts 4 bytes.
                val bytesPerPixel = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                bytesPerPixel * pixels
            }
            return allocationByteCount.toLong()
        }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapImage && bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        return bitmap.hashCode() * 31 + shareable.hashCode()
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=$shareable)"
    }
}
