package O4

import android.content.Context
import android.view.Gravity
import popup.TaskRunner

/**
 * A popup at the bottom of the window under short member names: [p] fills the views in once
 * the layout is inflated, [g] closes it (see [TaskRunner]).
 */
abstract class h_2(context: Context) : TaskRunner(context, Gravity.BOTTOM) {

    override fun onCreate() {
        p()
    }

    open fun p() {}

    fun g() = dismiss()
}
