package widget

import android.graphics.Insets
import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi

/** The system window insets that a view would fit to, on API 29 and later. */
@RequiresApi(29)
object FitWindowsApi29 {
    /** [inoutInsets] in: the window's insets; out: what the view leaves; [outLocalInsets] gets what it consumes. */
    @JvmStatic
    fun computeInsets(view: View, inoutInsets: Rect, outLocalInsets: Rect) {
        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build()
        val left = view.computeSystemWindowInsets(insets, outLocalInsets).systemWindowInsets
        inoutInsets.set(left.left, left.top, left.right, left.bottom)
    }
}
