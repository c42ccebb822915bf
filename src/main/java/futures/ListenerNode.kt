package futures

import java.util.concurrent.Executor

/** One listener of a future, run on its executor when the future completes; [next] links the queue. */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField
    var next: ListenerNode? = null
}
