package tasks

/** Told when a task succeeds, with its result. */
interface SuccessListener {
    fun onSuccess(result: Any?)
}
