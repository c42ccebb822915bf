/*
 * Shows an integer through a DecimalFormat whose pattern comes from StringDecoder. Each non-zero
 * value rolls up from zero on a decelerating animator, whose frames go to an update listener
 * holding this view. Detaching cancels any running roll.
 */
package dev.bright.ultra.space.expert.widget

import strings.StringDecoder
import Z4.AnimatorUpdateHandler
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import java.text.DecimalFormat
import androidx.appcompat.widget.AppCompatTextView

class NumberRollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs, 0) {
    val formatter = DecimalFormat(StringDecoder.decode(""))
    private var currentValue: Int = 0
    var duration: Long = 1000L
    private var animator: ValueAnimator? = null

    // Rolls from zero up to the value; zero is shown at once
    fun animateToValue(value: Int) {
        // Each non-zero call restarts from zero, not from the previous value, so showing 50 and
        // then 80 runs from 0 to 80.
        if (value != 0) {
            currentValue = value
            // Cancelled first so two rolls never run together.
            animator?.cancel()
            animator = ValueAnimator.ofInt(0, currentValue).apply {
                duration = this@NumberRollingTextView.duration
                interpolator = DecelerateInterpolator()
                addUpdateListener(AnimatorUpdateHandler(this@NumberRollingTextView, 3))
                start()
            }
            return
        }
        text = formatter.format(value)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
