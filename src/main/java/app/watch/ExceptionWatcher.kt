package app.watch

import W1.i_2

/**
 * The SDK's exception analysis switch: while [enabled], an exception handed to [analyze] that ran
 * through the SDK's classes is saved as an analysis report (sent on a later start).
 */
object ExceptionWatcher {
    @Volatile
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun analyze(error: Throwable?) {
        if (enabled) {
            i_2.j(error)
        }
    }
}
