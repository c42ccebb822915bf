package app.viewutils

import android.widget.TextView

/** Checks on how a TextView has laid its text out. */
object TextViewUtils {
    /** True when the text does not fit: it runs past the view's line limit or is cut with an ellipsis. */
    @JvmStatic
    fun hasOverflow(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lines = layout.lineCount
        if (lines == 0) return false
        if (lines > textView.maxLines) return true
        return layout.getEllipsisCount(lines - 1) > 0
    }
}
