package app.card

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.ceil
import android.graphics.drawable.Drawable

/**
 * A card's background: a rounded rectangle of [color] with [cornerRadius]. With [compatPadding]
 * the rectangle is inset by the shadow padding of [elevation] (see [ShadowCalculator]).
 */
class RoundedBackground(color: Int, var cornerRadius: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
    private val rect = RectF()
    private val inner = Rect()
    var elevation: Float = 0f
    var compatPadding: Boolean = false
    var cornerOverlapPrevented: Boolean = true

    /** Lays the rectangle out in [bounds] (the drawable's own bounds when null). */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        rect.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        inner.set(b)
        if (compatPadding) {
            val v = ShadowCalculator.verticalPadding(elevation, cornerRadius, cornerOverlapPrevented)
            val h = ShadowCalculator.horizontalPadding(elevation, cornerRadius, cornerOverlapPrevented)
            inner.inset(ceil(h).toInt(), ceil(v).toInt())
            rect.set(inner)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
