package app.content

import android.os.Build
import android.view.View
import android.view.WindowInsets
import app.events.LegacyViewHelper

/**
 * The soft keyboard of a window from API 30 on: shown and hidden through the window's
 * WindowInsetsController, falling back to the InputMethodManager where the view has none.
 */
class ViewHelper(view: View?, kind: Int) : LegacyViewHelper(view, kind) {

    override fun show() {
        val root = view ?: return
        val controller = if (Build.VERSION.SDK_INT >= 30) root.windowInsetsController else null
        if (controller != null) {
            controller.show(WindowInsets.Type.ime())
        } else {
            super.show()
        }
    }

    override fun hide() {
        val root = view ?: return
        val controller = if (Build.VERSION.SDK_INT >= 30) root.windowInsetsController else null
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime())
        } else {
            super.hide()
        }
    }
}
