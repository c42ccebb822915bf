package viewcompat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Work posted to a view; [kind] 0 shows the soft keyboard for it. */
class ViewRunnable(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.showSoftInput(view, 0)
            }
            else -> throw IllegalArgumentException("No task $kind")
        }
    }
}
