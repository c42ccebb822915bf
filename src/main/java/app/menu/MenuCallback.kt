package app.menu

/**
 * Told when a menu closes ([onEvent], with whether all open menus close) and asked whether a
 * sub-menu's opening should be left to the caller ([shouldIgnore]); the app's form of
 * MenuPresenter.Callback.
 */
interface MenuCallback {
    fun onEvent(item: MenuModel, closeAll: Boolean)

    fun shouldIgnore(item: MenuModel): Boolean
}
