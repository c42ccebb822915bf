package app.widget

import android.view.MenuItem
import app.menu.MenuEntry
import app.menu.MenuModel

/**
 * Told when the pointer enters or leaves an item of a menu shown in a cascading popup, so that
 * the popup can open or cancel the item's submenu.
 */
interface ItemHoverListener {
    fun onItemHoverEnter(menu: MenuModel, item: MenuEntry)

    fun onItemHoverExit(menu: MenuModel, item: MenuItem)
}
