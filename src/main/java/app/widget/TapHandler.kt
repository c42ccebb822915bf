package app.widget

/**
 * Tells single taps from double taps for a view's touch listener (GestureTouchListener kind 3): on
 * each finger lift the listener clears [pending] when more than 300 ms passed since [lastTime],
 * calls [handleTap], then sets [pending] and [lastTime]. A tap that comes while [pending] is still
 * set is the second of a double tap and runs [onDoubleTap]; any other tap runs [onTap].
 */
class TapHandler(private val onTap: () -> Unit, private val onDoubleTap: () -> Unit) {

    /** When the last tap ended (System.currentTimeMillis). */
    @JvmField
    var lastTime: Long = 0L

    /** A tap came less than 300 ms ago. */
    @JvmField
    var pending: Boolean = false

    fun handleTap() {
        if (pending) {
            onDoubleTap()
        } else {
            onTap()
        }
    }
}
