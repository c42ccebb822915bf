package app.watchdog

import app.io.TimeoutNode
import app.ui.MixedUtils
import kotlin.concurrent.withLock

// okio's watchdog thread: waits for the next timed-out node in the queue and tells it; leaves once the
// queue has stayed empty for the idle time (awaitTimeout then hands back the head).
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: TimeoutNode?
                TimeoutNode.lock.withLock {
                    timedOut = MixedUtils.awaitTimeout()
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                }
                timedOut?.notifyTimedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
