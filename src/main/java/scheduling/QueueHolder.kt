package scheduling

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.logging.Logger

/** A task of a [QueueHolder]: its [name], the [group] (queue) it runs in, and the work. */
abstract class QueuedTask(@JvmField val name: String, @JvmField var group: Any? = null) {
    /** Runs the task once. */
    abstract fun runOnce()

    override fun toString(): String = name
}

/**
 * A small task runner: tasks wait in order and are taken one by one ([awaitNext]) by runners on
 * the [backend]'s executor (BackgroundTask kind 5).
 */
class QueueHolder(@JvmField val backend: Backend) {
    /** Where the runners run. */
    class Backend(@JvmField val executor: Executor)

    private val ready = ArrayDeque<QueuedTask>()

    /** Queues [task] and starts a runner for it. */
    fun schedule(task: QueuedTask, runner: Runnable) {
        synchronized(this) {
            if (task.group == null) task.group = this
            ready.addLast(task)
        }
        backend.executor.execute(runner)
    }

    /** The next task to run; null when none waits. Called under this holder's monitor. */
    fun awaitNext(): QueuedTask? = if (ready.isEmpty()) null else ready.removeFirst()

    override fun toString(): String = "QueueHolder"

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(QueueHolder::class.java.name)

        @JvmField
        val INSTANCE = QueueHolder(Backend(Executors.newCachedThreadPool()))

        /** Runs [task] for [holder]. */
        @JvmStatic
        fun runTask(holder: QueueHolder, task: QueuedTask) {
            val thread = Thread.currentThread()
            val oldName = thread.name
            thread.name = task.name
            try {
                task.runOnce()
            } finally {
                thread.name = oldName
            }
        }
    }
}
