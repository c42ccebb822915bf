package app.ui

import kotlin.coroutines.Continuation

// Failure branches of the story chat's replies; [kind] selects the request, [target] is the view
// model whose error text the screen shows.
// 1: an edited story was refused; 5: the story history could not be loaded; 8: a translation
// was refused. Each time the text goes to the chat's error.
class MoreInfoErrorHandler(
    private val kind: Int,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        when (kind) {
            1, 5, 8 -> (target as ContentViewModel).mutableError.postValue(message)
            else -> throw IllegalArgumentException("No error branch $kind")
        }
    }
}
