package tasks

/** Told when a task fails, with the exception. */
interface FailureListener {
    fun onFailure(exception: Exception)
}
