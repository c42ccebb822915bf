/*
 * Runnable that scrolls a story screen's list until the bottom of its first attached child, plus a
 * 10 dp margin, fits inside the list. All three type branches run the same steps, so type does not
 * change the result.
 */
package app.ui

import app.util.AppUtil
import dev.bright.ultra.space.expert.YourStoryScreen

class ScrollToEndTask(val screen: YourStoryScreen, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val screen = this.screen
                val layoutManager = screen.layoutManager
                // getChildAt(0) is the first attached child view, which is not necessarily adapter
                // position 0; with no attached children the task does nothing.
                val firstView = layoutManager.getChildAt(0)
                if (firstView != null) {
                    val bottom = firstView.bottom
                    // offset is how far the child's bottom plus the margin reaches past the list's
                    // height. For example, if dpToPx(10.0f) gives 30, a bottom of 1900 and a
                    // height of 1800 give 130, so the list scrolls by 130 px. Zero or less means
                    // the child already fits.
                    val offset = AppUtil.dpToPx(10.0f) + bottom - screen.binding.recyclerView.height
                    if (offset > 0) {
                        // smoothScrollBy animates the move instead of jumping.
                        screen.binding.recyclerView.smoothScrollBy(0, offset)
                    }
                }
            }
            1 -> {
                val screen = this.screen
                val layoutManager = screen.layoutManager
                val firstView = layoutManager.getChildAt(0)
                if (firstView != null) {
                    val bottom = firstView.bottom
                    val offset = AppUtil.dpToPx(10.0f) + bottom - screen.binding.recyclerView.height
                    if (offset > 0) {
                        screen.binding.recyclerView.smoothScrollBy(0, offset)
                    }
                }
            }
            else -> {
                val screen = this.screen
                val layoutManager = screen.layoutManager
                val firstView = layoutManager.getChildAt(0)
                if (firstView != null) {
                    val bottom = firstView.bottom
                    val offset = AppUtil.dpToPx(10.0f) + bottom - screen.binding.recyclerView.height
                    if (offset > 0) {
                        screen.binding.recyclerView.smoothScrollBy(0, offset)
                    }
                }
            }
        }
    }
}
