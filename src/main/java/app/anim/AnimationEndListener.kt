package app.anim

import android.view.animation.Animation
import app.popup.BasePopup

/**
 * The app's view-animation listener; [kind] says whose animation it follows. 2: the album guide
 * popup's shake ([target] is the popup): when a shake is over and the popup is still shown, it
 * shakes again after a pause, until the popup is closed.
 */
class AnimationEndListener(private val target: Any, private val kind: Int) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        when (kind) {
            2 -> {
                val popup = target as BasePopup
                if (popup.isShowing) {
                    popup.postDelayed({ if (popup.isShowing) popup.startShakeAnimation() }, SHAKE_PAUSE_MS)
                }
            }
            else -> throw IllegalArgumentException("No animation listener $kind")
        }
    }

    private companion object {
        const val SHAKE_PAUSE_MS = 1500L
    }
}
