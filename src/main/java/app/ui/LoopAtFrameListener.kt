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
        if (lottie.frame >= targetFrame - 1) {
            // drops this listener, keeping the view's own progress listener
            lottie.removeAllUpdateListeners()
            val lottieComposition = lottie.composition!!
            lottie.setMinAndMaxFrame(targetFrame, lottieComposition.endFrame.toInt())
            lottie.repeatCount = -1
            lottie.playAnimation()
        }
    }
}
