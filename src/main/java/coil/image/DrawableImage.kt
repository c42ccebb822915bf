/*
 * Wraps a Drawable as an Image that is not shareable, taking its dimensions from DrawableSizes and
 * drawing by handing the canvas to the drawable itself.
 */
package coil.image

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import util.DrawableSizes

/** A wrapper for [Drawable]. */
class DrawableImage(val drawable: Drawable) : Image {

    override val shareable: Boolean get() = false

    override val width: Int get() = DrawableSizes.widthOf(drawable)

    override val height: Int get() = DrawableSizes.heightOf(drawable)

    override val size: Long
        get() {
            // Estimates 4 bytes per pixel using Long arithmetic, so 1000 x 1000 gives 4000000; a
            // negative dimension makes the product negative, and that result is clamped to 0
            // below.
            val size = DrawableSizes.widthOf(drawable) * 4L * DrawableSizes.heightOf(drawable)
            return if (size < 0L) 0L else size
        }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImage && drawable == other.drawable
    }

    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + shareable.hashCode()
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=$shareable)"
    }
}
