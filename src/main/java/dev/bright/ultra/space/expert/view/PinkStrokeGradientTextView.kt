/*
 * Draws its text as a gradient outline with the solid text colour painted over it, in place of the
 * normal TextView drawing, since super.onDraw is never called. The text is drawn as one line from
 * the left compound padding, and setting gradientColors or strokeWidth redraws the view.
 */
package dev.bright.ultra.space.expert.view

import strings.StringDecoder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class PinkStrokeGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs, 0) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Two colours spread evenly along the diagonal gradient that onDraw builds; assigning a new
     * array redraws.
     */
    var gradientColors = intArrayOf(
        Color.parseColor(StringDecoder.decode("")),
        Color.parseColor(StringDecoder.decode(""))
    )
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth = 8f
        set(value) {
            field = value
            strokePaint.strokeWidth = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val textToDraw = text.toString()
        val x = compoundPaddingLeft.toFloat()
        // Puts the baseline at half of the height less the bottom padding plus the text size. For
        // example, height 100, bottom padding 10 and text size 40 give (100 - 10 + 40) / 2 = 65.
        val y = (height - compoundPaddingBottom + paint.textSize) / 2f

        // Copies the TextView's paint so typeface and size match, then takes the current text
        // colour.
        fillPaint.set(paint)
        fillPaint.color = currentTextColor

        strokePaint.textSize = paint.textSize
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE
        // Rebuilt on every draw so it always spans the current size, from the top-left to the
        // bottom-right corner.
        strokePaint.shader = LinearGradient(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        // Gradient outline first, then the solid text on top of it
        canvas.drawText(textToDraw, x, y, strokePaint)

        // The stroke is centred on the glyph edges, so this fill hides its inner half and leaves
        // an outline about strokeWidth / 2 wide outside the letters.
        canvas.drawText(textToDraw, x, y, fillPaint)
    }

}
