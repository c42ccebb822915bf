package menu

import widget.MenuPresenter

/**
 * A menu model shown by presenters: [close] closes it in each presenter (their callbacks are
 * told), [rootMenu] is the top menu of a submenu chain (the menu itself here).
 */
open class MenuBuilder {

    private val presenters = ArrayList<MenuPresenter>()

    fun addPresenter(presenter: MenuPresenter) {
        presenters.add(presenter)
        presenter.menu = this
    }

    fun removePresenter(presenter: MenuPresenter) {
        presenters.remove(presenter)
    }

    open fun rootMenu(): MenuBuilder = this

    fun close(allMenusAreClosing: Boolean) {
        for (presenter in ArrayList(presenters)) {
            presenter.callback?.onMenuModeChanged(this, allMenusAreClosing)
        }
    }
}
