package app.callback

// Tells a daily reward popup who opened it: [type] 21 is the home screen, 29 the me tab, and
// [target] is that screen or tab; the popup's buttons (ActionClickListener) act for it.
class ClickHandler(@JvmField val target: Any, @JvmField val type: Int)
