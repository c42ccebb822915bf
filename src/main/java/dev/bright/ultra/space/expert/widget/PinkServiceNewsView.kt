/*
 * Scrolls a single line of white text leftward in an endless loop, drawing copies spaced one text
 * width plus a 32 dp gap apart. A linear Scroller moves currX from 0 to one period over 30
 * seconds. onDraw restarts the Scroller whenever it finishes and posts another frame on each draw,
 * so drawing goes on while scrolling is set. Setting text or attaching starts the scroll, and
 * detaching resets it.
 */
package dev.bright.ultra.space.expert.widget

import app.util.AppUtil
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Scroller

class PinkServiceNewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

	private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		// 17sp rounded to whole pixels using the system display metrics
		val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
		// For example, a scaled density of 3 gives 51.5, which is truncated to 51 px.
		textSize = (17f * scaledDensity + 0.5f).toInt().toFloat()
		color = Color.WHITE 
	}
	
	private var scrolling = false
	private var scrollOffset = 0f
	private var textWidth = 0f
	private val scroller = Scroller(context, LinearInterpolator())
	private val gap = AppUtil.dpToPx(32f)
	private val textBounds = Rect()

	var text: String = ""
		set(value) {
			field = value
			// The bounds height sets the vertical centring in onDraw; the measured width sets the
			// scroll period.
			textPaint.getTextBounds(value, 0, value.length, textBounds)
			textWidth = textPaint.measureText(value)
			if (scrolling) {
				// Stops the old run and zeroes the offset so the new run starts from zero.
				resetScroll()
			}
			
			scrolling = true
			scroller.startScroll(
				0, 0, (textWidth + gap).toInt(), 0, 30000
			)
			invalidate()
		}

	fun resetScroll() {
		scrolling = false
		scroller.abortAnimation()
		scroller.forceFinished(true)
		scrollOffset = 0f
		invalidate()
	}

	override fun computeScroll() {
		// Advances currX; while the Scroller runs, the view keeps redrawing.
		if (scroller.computeScrollOffset()) {
			invalidate()
		}
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Detaching reset the scroll, so it restarts here when text is present.
		if (text.isNotEmpty()) {
			scrolling = true
			scroller.startScroll(0, 0, (textWidth + gap).toInt(), 0, 30000)
			invalidate()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		resetScroll()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (text.isEmpty()) return

		// Reached with text only after resetScroll, for example while detached.
		if (!scrolling) {
			// Text centered in the view height
			val yPos = height / 2f + textBounds.height() / 2f
			canvas.drawText(text, 0f, yPos, textPaint)
		} else {
			if (scroller.isFinished) {
				scroller.startScroll(0, 0, (textWidth + gap).toInt(), 0, 30000)
				invalidate()
			}
			// With text 300 px wide and a 96 px gap, the period is 396, so currX 100 gives an
			// offset of -100 and puts the second copy at 296.
			scrollOffset = -(scroller.currX % (textWidth + gap))
			
			// Draw first instance
			val yPos = height / 2f + textBounds.height() / 2f
			canvas.drawText(text, scrollOffset, yPos, textPaint)

			// Draw second instance
			val secondX = scrollOffset + textWidth + gap
			canvas.drawText(text, secondX, yPos, textPaint)
			
			// Once the first copy is wholly off the left edge, for example at offset -350, a third
			// copy at 442 fills the right side.
			if (scrollOffset + textWidth < 0) {
				val thirdX = scrollOffset + (textWidth + gap) * 2
				canvas.drawText(text, thirdX, yPos, textPaint)
			}
			postInvalidateOnAnimation()
		}
	}
}
