package app.ui.pager

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * A tab's view in a pager's tab strip. [contentWidth] and [contentHeight] are the extent of its
 * visible children (the text and icon), which the tab indicator is drawn under.
 */
open class PagerItemView(context: Context) : LinearLayout(context) {
    val contentWidth: Int
        get() = extent(true)

    val contentHeight: Int
        get() = extent(false)

    private fun extent(horizontal: Boolean): Int {
        var start = 0
        var end = 0
        var first = true
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            val from = if (horizontal) child.left else child.top
            val to = if (horizontal) child.right else child.bottom
            if (first || from < start) start = from
            if (first || to > end) end = to
            first = false
        }
        return end - start
    }
}
