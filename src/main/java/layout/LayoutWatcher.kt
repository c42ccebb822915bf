package layout

/**
 * Holds what a keyboard watch on a screen needs: the watched [view], its layout [listener], the
 * [callback] told of each keyboard height change, and the [lastHeight] reported (0: hidden).
 */
class LayoutWatcher {
    @JvmField
    var view: Any? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var lastHeight: Int = 0
}
