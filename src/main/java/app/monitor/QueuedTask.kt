package app.monitor

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.ShowingMenu

/**
 * A cascading popup's delayed hover work, posted to its handler; [kind] 13: the hovered [item] of
 * [menu] was held: the menu shown after it ([next]) closes, and the item opens its submenu.
 */
class QueuedTask(
    private val owner: Any?,
    private val next: ShowingMenu?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                next?.menu?.close(false)
                if (item.isEnabled && item.hasSubMenu()) {
                    menu.performItemAction(item, MenuBuilder.FLAG_PERFORM_NO_CLOSE)
                }
            }
        }
    }
}
