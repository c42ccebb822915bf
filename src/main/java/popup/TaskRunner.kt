package popup

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.monitor.TaskOptions

/**
 * The app's popup base: a full-window layer put over the activity's content. The subclass names
 * its layout ([getImplLayoutId]); on the first [show] it is inflated ([popupImplView]), laid out at
 * [popupGravity] (or below [TaskOptions.anchor]) within [getMaxWidth]/[getMaxHeight], and [onCreate]
 * runs once. [options] say whether it dims what is behind it and whether an outside touch or the
 * back key closes it. [dismiss] takes it off the window.
 */
abstract class TaskRunner @JvmOverloads constructor(
    context: Context,
    private val popupGravity: Int = Gravity.CENTER
) : FrameLayout(context) {

    /** How the popup is shown; the defaults of kind 0 if the caller sets none. */
    var options: TaskOptions = TaskOptions(0)

    /** The inflated layout of [getImplLayoutId]; set on the first [show]. */
    lateinit var popupImplView: View
        private set

    private var created = false

    /** True while the popup is on the window. */
    var isShowing = false
        private set

    abstract fun getImplLayoutId(): Int

    /** Widest the popup may be in pixels; 0 for no limit. */
    open fun getMaxWidth(): Int = 0

    /** Tallest the popup may be in pixels; 0 for no limit. */
    open fun getMaxHeight(): Int = 0

    /** Runs once, after the layout is inflated, before the popup is first seen. */
    protected open fun onCreate() {}

    /** Runs each time the popup has been taken off the window. */
    protected open fun onDismiss() {}

    open fun show(): TaskRunner {
        if (isShowing) return this
        val activity = findActivity(context) ?: return this
        if (activity.isFinishing) return this
        if (!created) {
            created = true
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addView(popupImplView)
            onCreate()
        }
        applyLayout()
        setBackgroundColor(if (options.modal) DIM_COLOR else Color.TRANSPARENT)
        isFocusableInTouchMode = true
        val decor = activity.window.decorView as ViewGroup
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isShowing = true
        requestFocus()
        return this
    }

    open fun dismiss() {
        if (!isShowing) return
        isShowing = false
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
    }

    /** Same as [dismiss]. */
    fun dismissPopup() = dismiss()

    private fun applyLayout() {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val declared = popupImplView.layoutParams
        if (declared != null) {
            params.width = declared.width
            params.height = declared.height
        }
        val maxWidth = getMaxWidth()
        if (maxWidth > 0 && (params.width == LayoutParams.MATCH_PARENT || params.width > maxWidth)) {
            params.width = maxWidth
        }
        val maxHeight = getMaxHeight()
        if (maxHeight > 0 && (params.height == LayoutParams.MATCH_PARENT || params.height > maxHeight)) {
            params.height = maxHeight
        }
        val anchor = options.anchor
        if (anchor != null) {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            params.gravity = Gravity.TOP or Gravity.START
            params.leftMargin = location[0]
            params.topMargin = location[1] + anchor.height
        } else {
            params.gravity = popupGravity
        }
        popupImplView.layoutParams = params
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && options.closeOnOutsideTouch && !isInside(event)) {
            dismiss()
            return true
        }
        // A modal popup keeps touches from what is behind it.
        return options.modal || super.onTouchEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && isShowing) {
            if (event.action == KeyEvent.ACTION_UP && options.closeOnBack) {
                dismiss()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun isInside(event: MotionEvent): Boolean {
        val view = popupImplView
        return event.x >= view.left && event.x < view.right && event.y >= view.top && event.y < view.bottom
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        private const val DIM_COLOR = 0x80000000.toInt()
    }
}
