package completion

/** The completion side of a task: set once with a result or an error. */
class TaskSource {
    @Volatile
    var result: Any? = null
        private set

    @Volatile
    var error: Exception? = null
        private set

    @Volatile
    var isComplete: Boolean = false
        private set

    @Synchronized
    fun setResult(value: Any?): Boolean {
        if (isComplete) return false
        result = value
        isComplete = true
        return true
    }

    @Synchronized
    fun setError(e: Exception): Boolean {
        if (isComplete) return false
        error = e
        isComplete = true
        return true
    }
}
