package app.ui

import kotlin.coroutines.Continuation

// Error branches of the story chat's server replies; [index] selects the request.
// 1: the parallel world unlock (getNewWorld) failed (as when the hexagons are too few): the chat shows its
// message and opens the currency offer (YourStoryCallback 25 observes it).
class ErrorDispatchLambda(
    val repository: ContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val index: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        when (index) {
            1 -> repository.mutableCount.postValue(message)
            else -> throw IllegalArgumentException("No error branch $index")
        }
    }
}
