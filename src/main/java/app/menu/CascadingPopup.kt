package app.menu

import android.os.Handler
import android.os.Looper

/**
 * A popup that shows a menu with its submenus beside it: [showingMenus] are the menus shown, the
 * root first; [handler] runs the delayed opening of a submenu when an item is hovered (its
 * messages are keyed by the menu they belong to).
 */
class CascadingPopup(@JvmField val handler: Handler = Handler(Looper.getMainLooper())) {

    @JvmField
    val showingMenus: MutableList<ShowingMenu> = ArrayList()

    /** Adds [menu] as the innermost shown menu. */
    fun show(menu: MenuModel) {
        showingMenus.add(ShowingMenu(menu, showingMenus.size))
    }

    /** Closes every shown menu and drops the pending submenu openings. */
    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        showingMenus.clear()
    }
}
