package app.io

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import okio.Timeout

// A timeout in the watchdog's queue (okio's AsyncTimeout node): for each node its deadline (timeoutAt),
// its successor and its state (2: timed out); the queue head, its lock and condition are shared.
open class TimeoutNode : Timeout() {
    @JvmField var state = 0
    @JvmField var next: TimeoutNode? = null
    @JvmField var timeoutAt = 0L

    // Called on the watchdog thread once this node's deadline has passed.
    protected open fun timedOut() {
    }

    fun notifyTimedOut() = timedOut()

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
        @JvmField val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
        @JvmField var head: TimeoutNode? = null
    }
}
