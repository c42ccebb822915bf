package app.billing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * Restarts the animator set when it ends, unless it was cancelled.
 */
public class AnimatorRestartListener(
    private val animatorSet: AnimatorSet,
    private val mode: Int
) : AnimatorListenerAdapter() {
    private var shouldRestart = true

    override fun onAnimationEnd(animation: Animator) {
        if (shouldRestart) animatorSet.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        shouldRestart = false
    }
}
