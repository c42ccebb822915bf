package Z4

import android.animation.ValueAnimator
import dev.bright.ultra.space.expert.widget.LoadingDotsView
import dev.bright.ultra.space.expert.widget.NumberRollingTextView

// Frame updates of the app's own animated views; [kind] selects the view.
// 2: the loading dots: the animated value (1 to 0, repeating) runs as a wave over the three dots,
// each a third of a cycle behind the one before; 3: the rolling number shows the animated count.
class AnimatorUpdateHandler(val view: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            2 -> {
                val dots = view as LoadingDotsView
                val value = animation.animatedValue as Float
                val alphas = dots.dotAlphas
                for (i in alphas.indices) {
                    alphas[i] = (value + i / alphas.size.toFloat()) % 1f
                }
                dots.invalidate()
            }
            3 -> {
                val number = view as NumberRollingTextView
                number.text = number.formatter.format(animation.animatedValue as Int)
            }
            else -> throw IllegalArgumentException("No animator update $kind")
        }
    }
}
