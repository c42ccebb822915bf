package app.tasks

/** A Play services task, as the SDK's continuations get it. */
typealias Task = com.google.android.gms.tasks.Task<*>

/** Runs when a [Task] finished and gives the next value. */
interface Continuation {
    fun then(task: Task?): Any?
}
