/*
 * Draws three dots in a row, centred in the padded area, each with an opacity taken from
 * dotAlphas. An infinite 1200 ms animator from 1 to 0 is started on attach and cancelled on
 * detach. Its frames go to an update listener that holds this view, and dotAlphas and animator are
 * public so such code can reach them. Changing size or spacing re-measures the view, while
 * changing the colour only redraws it.
 */
package dev.bright.ultra.space.expert.widget

import Z4.AnimatorUpdateHandler
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

class LoadingDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Read on each draw; nothing in this class writes it.
     */
    var dotAlphas = FloatArray(3) { 1f }
    var animator: ValueAnimator? = null
    
    /**
     * Used as the dot radius, so each dot is dotSize * 2 wide.
     */
    var dotSize = 8f
        set(value) {
            field = value
            requestLayout()
        }
    
    var dotSpacing = 12f
        set(value) {
            field = value
            requestLayout()
        }
    
    var dotColor = -10066330 // #666666 in hex, as a signed int value
    set(value) {
        field = value
        dotPaint.color = value
        invalidate()
    }

    init {
        // The setter does not run for the initial value, so the paint gets it here.
        dotPaint.color = dotColor
    }

    fun startDotAnimation() {
        // Cancelling first keeps repeated calls, such as on re-attach, from leaving older infinite
        // animators running.
        animator?.cancel()
        animator = null
        
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(AnimatorUpdateHandler(this@LoadingDotsView, 2))
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startDotAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animator so it does not keep running while the view is off screen.
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerY = height / 2f
        // Centres the row, whose width is six radii plus two gaps. For example, width 100, no
        // padding, dotSize 8 and dotSpacing 12 give a row of 72 and a startX of 14.
        val startX = (width - paddingLeft - paddingRight - (dotSize * 6 + dotSpacing * 2)) / 2 + paddingLeft
        
        for (i in 0..2) {
            // Maps 0..1 to 20%..100% opacity: 0 gives 51, 0.5 gives 153 and 1 gives 255.
            val alpha = (255 * (0.2f + dotAlphas[i] * 0.8f)).toInt()
            dotPaint.alpha = alpha
            
            // Centre of dot i; with the numbers above the centres are 22, 50 and 78.
            val x = startX + dotSize + (dotSize * 2 + dotSpacing) * i
            canvas.drawCircle(x, centerY, dotSize, dotPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = paddingLeft + (dotSize * 6 + dotSpacing * 2).toInt() + paddingRight
        var desiredHeight = paddingTop + (dotSize * 2).toInt() + paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // UNSPECIFIED keeps the padded content size.
        when (widthMode) {
            MeasureSpec.EXACTLY -> desiredWidth = widthSize
            MeasureSpec.AT_MOST -> desiredWidth = min(desiredWidth, widthSize)
        }

        when (heightMode) {
            MeasureSpec.EXACTLY -> desiredHeight = heightSize
            MeasureSpec.AT_MOST -> desiredHeight = min(desiredHeight, heightSize)
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
