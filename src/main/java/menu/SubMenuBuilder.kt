package menu

import android.view.MenuItem

/** A submenu: opened from [item] of [parentMenu]; its root is the parent's root. */
class SubMenuBuilder(@JvmField val parentMenu: MenuBuilder, @JvmField val item: MenuItem) : MenuBuilder() {
    override fun rootMenu(): MenuBuilder = parentMenu.rootMenu()
}
