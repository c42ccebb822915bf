package app.events

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The soft keyboard of a window before API 30, driven through the InputMethodManager: [show]
 * asks for it on the focused editor (or [view]), [hide] closes it. [kind] is kept for the callers
 * that pass one (5: the window's decor view).
 */
open class LegacyViewHelper(@JvmField var view: View?, @JvmField val kind: Int) {

    open fun show() {
        val root = view ?: return
        val target = root.findFocus() ?: root
        if (!target.hasFocus()) {
            target.requestFocus()
        }
        val manager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        target.post { manager?.showSoftInput(target, 0) }
    }

    open fun hide() {
        val root = view ?: return
        val manager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(root.windowToken, 0)
    }
}
