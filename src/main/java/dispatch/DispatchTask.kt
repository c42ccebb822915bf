package dispatch

import app.sdk.BackgroundTask
import app.sdk.Tracker
import java.util.concurrent.Executor

/**
 * One kept event of the attribution SDK sent again (BackgroundTask kind 2, [kind] 4): the event
 * goes to the dispatcher, then [executor] drops it from the watcher ([owner]'s payload) and
 * releases one permit of [semaphore] (BackgroundTask kind 1).
 */
class DispatchTask(
    @JvmField val owner: Any,
    @JvmField val event: Any,
    @JvmField val key: Any,
    @JvmField val executor: Executor,
    @JvmField val semaphore: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                Tracker.instance.dispatcher.enqueue(event)
                executor.execute(BackgroundTask(this, 1))
            }
            else -> throw IllegalArgumentException("No dispatch task $kind")
        }
    }
}
