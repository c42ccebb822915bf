package floatwindow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import app.billing.AnimatorRestartListener
import app.floating.FloatingControl
import childview.ChildViewProvider
import dev.bright.ultra.space.expert.R
import host.ViewHost

/**
 * The stories tab's floating offer entry: its click action, the shown floating view ([handle]),
 * the pulse animation of its icon ([animator]) and a main-thread handler for delayed work.
 */
class FloatWindowHelper {
    @JvmField
    var clickAction: Any? = null

    @JvmField
    var handle: Any? = null

    @JvmField
    var animator: Any? = null

    @JvmField
    var handler: Any? = Handler(Looper.getMainLooper())

    /** How long the entry stays hidden after a reward when the settings give no time, in milliseconds. */
    @JvmField
    var spentMillis: Long = 30_000L

    /** [handler] as the handler it is. */
    val owner: Handler
        get() = handler as Handler

    /** The shown floating view's control ([handle]), if any. */
    val startKey: FloatingControl?
        get() = handle as FloatingControl?

    /** Starts the icon's pulse once the floating view is shown; resumes it when paused. */
    fun start() {
        val host = handle as ViewHost? ?: return
        val current = animator as AnimatorSet?
        if (current == null) {
            val child = (host.getPlatformHost().content as ChildViewProvider?)?.getChildView()
            val icon = child?.findViewById<ImageView>(R.id.icon)
            val scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 0.88f, 1f, 0.95f, 1f)
            val scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 0.88f, 1f, 0.95f, 1f)
            val set = AnimatorSet()
            set.play(scaleY).with(scaleX)
            set.addListener(AnimatorRestartListener(set, 1))
            set.duration = 2000L
            set.interpolator = AccelerateInterpolator()
            set.start()
            animator = set
        } else if (current.isPaused) {
            current.resume()
        }
    }
}
