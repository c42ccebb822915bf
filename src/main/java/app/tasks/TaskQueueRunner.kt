package app.tasks

import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Runs queued background tasks (connection pool clean-ups and the like) on daemon threads. */
class TaskQueueRunner(private val executor: Executor) {

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        /** The runner shared by the app's pools. */
        @JvmField
        val shared = TaskQueueRunner(
            ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue()) { task ->
                Thread(task, "TaskQueueRunner").apply { isDaemon = true }
            }
        )
    }
}
