package dispatch

import floatwindow.FloatWindowHelper

/**
 * Delayed work on a screen's state, posted to a handler; [kind] selects it:
 * 28 the stories tab's floating offer entry, hidden after a reward, is shown again and takes clicks again.
 */
class ClearStateRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val control = (target as FloatWindowHelper).startKey ?: return
                control.setInteractive(true)
                control.show()
                target.start()
            }
        }
    }
}
