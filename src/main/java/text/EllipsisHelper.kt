package text

import android.widget.TextView

/** Whether a text view cuts its text short (an ellipsis on one of its laid-out lines). */
object EllipsisHelper {
    @JvmStatic
    fun isEllipsized(view: TextView): Boolean {
        val layout = view.layout ?: return false
        for (line in 0 until layout.lineCount) {
            if (layout.getEllipsisCount(line) > 0) return true
        }
        return false
    }
}
