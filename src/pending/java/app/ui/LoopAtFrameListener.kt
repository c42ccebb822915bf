package app.ui

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

// Once the intro frames have played, loops the animation from targetFrame to its end.
class LoopAtFrameListener(
    val view: LottieAnimationView,
    val targetFrame: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lottie = view
        val drawable = lottie.v
        if (lottie.frame >= targetFrame - 1) {
            val composition = drawable.p
            composition.removeAllUpdateListeners()
            composition.addUpdateListener(drawable.a0)
            val lottieComposition = lottie.composition!!
            drawable.q(targetFrame, lottieComposition.c().toInt())
            lottie.repeatCount = -1
            lottie.d()
        }
    }
}
