/*
 * Clips the image so only its two bottom corners are rounded and the top stays square. The clip
 * path is rebuilt from the view bounds in onSizeChanged and again whenever cornerRadius is set,
 * and onDraw clips to it before the image is drawn.
 */
package dev.bright.ultra.space.expert.view

import app.util.AppUtil
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BottomRoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs, 0) {

    private val path = Path()
    private val bounds = RectF()
    /**
     * The stored value is in pixels. The default is 16 dp converted once, and the setter converts
     * each assigned value from dp, so reading cornerRadius gives pixels while writing expects dp.
     */
    var cornerRadius: Float = AppUtil.dpToPx(16f).toFloat()
        set(value) {
            field = AppUtil.dpToPx(value).toFloat()
            path.reset()
            // Uses the last bounds from onSizeChanged; before the first layout they are empty, so
            // the path is empty.
            path.addRoundRect(
                bounds,
                floatArrayOf(0f, 0f, 0f, 0f, field, field, field, field),
                Path.Direction.CW
            )
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Clipping comes before super.onDraw so the drawable itself is cut to the path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        // Only the bottom-right and bottom-left corners are rounded
        path.addRoundRect(
            bounds,
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            Path.Direction.CW
        )
    }
}
