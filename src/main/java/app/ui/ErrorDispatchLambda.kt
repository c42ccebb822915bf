package app.ui

import kotlin.coroutines.Continuation

// Error branches of the story chat's server replies; [index] selects the request.
// 1: the parallel world unlock (getNewWorld) failed: its message goes where the load failures go.
class ErrorDispatchLambda(
    val repository: ContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val index: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        when (index) {
            1 -> repository.mutableItems.postValue(message)
            else -> throw IllegalArgumentException("No error branch $index")
        }
    }
}
