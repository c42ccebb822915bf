package app.popupview

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import popup.TaskRunner

/**
 * A popup in the middle of the window. [animateAndLoad] runs once after the layout is inflated;
 * [getPopupHeight] caps its height in pixels (0 for none); [contentContainer] is the frame around it.
 */
abstract class CenterPopup(context: Context) : TaskRunner(context, Gravity.CENTER) {
    var contentContainer: FrameLayout? = null

    open fun getPopupHeight(): Int = 0

    override fun getMaxHeight(): Int = getPopupHeight()

    override fun onCreate() {
        animateAndLoad()
    }

    open fun animateAndLoad() {}
}
