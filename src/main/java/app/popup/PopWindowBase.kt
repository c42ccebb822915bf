package app.popup

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import popup.TaskRunner

/**
 * A small popup shown beside the point the user touched ([touchX], [touchY], window pixels): below
 * it, or above it when it would run past [screenHeight]; [offset] pixels apart from the finger.
 * [container] is the frame the subclass fills, if it has one.
 */
abstract class PopWindowBase(context: Context) : TaskRunner(context, Gravity.TOP or Gravity.START) {
    var touchX: Float = 0f
    var touchY: Float = 0f
    var screenHeight: Int = -1
    var offset: Int = 0
    var container: FrameLayout? = null

    override fun show(): TaskRunner {
        val shown = super.show()
        if (isShowing) {
            popupImplView.post {
                val height = popupImplView.height
                val below = touchY + offset
                val y = if (screenHeight > 0 && below + height > screenHeight) touchY - offset - height else below
                popupImplView.x = touchX.coerceAtMost((width - popupImplView.width).toFloat().coerceAtLeast(0f))
                popupImplView.y = y.coerceAtLeast(0f)
            }
        }
        return shown
    }
}
