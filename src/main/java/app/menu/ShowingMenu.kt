package app.menu

/** One menu that a cascading popup shows: [menu] is its model, [position] where it opened. */
class ShowingMenu(@JvmField val menu: MenuModel, @JvmField val position: Int = 0)
