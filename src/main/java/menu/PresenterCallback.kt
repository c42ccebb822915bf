package menu

/** Told by a menu presenter when its menu closes and when a submenu is about to open. */
interface PresenterCallback {
    fun onMenuModeChanged(menu: MenuBuilder, allMenusAreClosing: Boolean)

    /** True when the callback opened [subMenu] itself. */
    fun onSubMenuOpened(subMenu: MenuBuilder): Boolean
}
