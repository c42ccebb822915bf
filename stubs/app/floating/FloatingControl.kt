// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): shows and removes one
// floating view over a fragment's view. The view sits where its settings say; it is not draggable.
package app.floating

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import childview.ChildViewContainer
import com.petterp.floatingx.assist.FxGravity
import host.ViewHost

class FloatingControl(val config: FloatingConfig, private val fragment: Fragment) : ViewHost {
    private var overlay: FrameLayout? = null
    private var container: ChildViewContainer? = null
    private var lastClick = 0L

    override fun getPlatformHost(): FloatingControl = this

    /** The control that shows the view and takes its clicks (this one). */
    val payload: FloatingControl
        get() = this

    /** The settings the view was shown with. */
    val handle: FloatingConfig
        get() = config

    /** This control while its view is added, else null. */
    val extra: FloatingControl?
        get() = if (container != null) this else null

    /** The floating view while added, else null. */
    val containerView: View?
        get() = container

    /** Whether the floating view is added and visible. */
    fun isFloatingViewVisible(): Boolean = container?.visibility == View.VISIBLE

    /** Lets clicks on the view through to its click listener, or not. */
    fun setInteractive(enabled: Boolean) {
        config.clickEnabled = enabled
    }

    /** Sets the floating view's visibility ([View.VISIBLE], [View.INVISIBLE] or [View.GONE]). */
    fun setVisibility(visibility: Int) {
        container?.visibility = visibility
    }

    override val content: View?
        get() = container

    /** Adds the floating view over the fragment's view (once; later calls make it visible again). */
    fun show() {
        container?.let {
            it.visibility = View.VISIBLE
            return
        }
        val root = fragment.view as? ViewGroup ?: return
        val view = ChildViewContainer(root.context, config.layoutId)
        val gravity = gravityOf(config.gravity)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
        val edge = config.edgeOffset
        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.END, Gravity.RIGHT -> params.rightMargin = edge
            Gravity.START, Gravity.LEFT -> params.leftMargin = edge
        }
        view.translationY = config.offsetY.toFloat()
        if (config.clickEnabled) {
            view.setOnClickListener { clicked ->
                val now = SystemClock.elapsedRealtime()
                if (config.clickEnabled && (lastClick == 0L || now - lastClick >= config.clickInterval)) {
                    lastClick = now
                    config.clickListener?.onClick(clicked)
                }
            }
        }
        // An overlay frame over the whole fragment view places the floating view by gravity
        // whatever the root's layout; touches outside the floating view pass through it.
        val frame = FrameLayout(root.context)
        frame.addView(view, params)
        root.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = frame
        container = view
    }

    /** Removes the floating view. */
    fun dismiss() {
        val frame = overlay ?: return
        (frame.parent as? ViewGroup)?.removeView(frame)
        overlay = null
        container = null
    }

    private fun gravityOf(gravity: FxGravity): Int = gravity.value
}
