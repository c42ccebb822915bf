package menu

import android.view.MenuItem

/** Told of a menu's item selections and of the menu closing. */
interface MenuCallback {
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean

    fun onMenuClosed(menu: MenuBuilder)
}
