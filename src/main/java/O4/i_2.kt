package O4

import android.content.Context
import android.view.Gravity
import app.monitor.TaskOptions
import popup.TaskRunner

/**
 * A popup in the middle of the window under short member names: [p] fills the views in once
 * the layout is inflated, [g] closes it (see [TaskRunner]; [h_2] is the one at the bottom).
 */
abstract class i_2(context: Context) : TaskRunner(context, Gravity.CENTER) {

    override fun onCreate() {
        p()
    }

    open fun p() {}

    /** Same as [options]. */
    var popupConfig: TaskOptions
        get() = options
        set(value) {
            options = value
        }

    fun g() = dismiss()
}
