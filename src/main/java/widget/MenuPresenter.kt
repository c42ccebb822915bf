package widget

import menu.MenuBuilder
import menu.PresenterCallback

/**
 * Shows a [menu] (with an overflow popup): [callback] is told when it closes or a submenu opens,
 * [openSubMenuId] is the item id of the submenu open (0 for none).
 */
open class MenuPresenter {

    @JvmField
    var menu: MenuBuilder? = null

    @JvmField
    var callback: PresenterCallback? = null

    @JvmField
    var openSubMenuId: Int = 0

    private var overflowShowing = false

    fun showOverflowMenu() {
        overflowShowing = true
    }

    fun hideOverflowMenu() {
        overflowShowing = false
    }

    fun isOverflowMenuShowing(): Boolean = overflowShowing
}
