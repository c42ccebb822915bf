package support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Shows and hides the soft keyboard for the window that holds the given view
// (the screens hand it their decor view when they set up the system bars).
class KeyboardController(@JvmField val view: View?) {

    fun show() {
        val host = view ?: return
        var target: View? = if (host.isInEditMode || host.onCheckIsTextEditor()) {
            host.requestFocus()
            host
        } else {
            host.rootView.findFocus()
        }
        if (target == null) {
            target = host.rootView.findViewById(android.R.id.content)
        }
        if (target != null && target.hasWindowFocus()) {
            val focused: View = target
            focused.post {
                val imm = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(focused, 0)
            }
        }
    }

    fun hide() {
        val host = view ?: return
        val imm = host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(host.windowToken, 0)
    }
}
