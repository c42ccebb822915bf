package app.ui

import kotlin.coroutines.Continuation

// Error branches of the server config replies; [index] selects the request.
// 0: the app language config refresh (refreshConfig) was refused: the refresh ends and its
// message goes out as when the request itself fails.
class ConfigErrorHandler(
    val owner: ConfigRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val index: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        when (index) {
            0 -> {
                owner.isRefreshing = false
                owner.errorEvents.post(message)
            }
            else -> throw IllegalArgumentException("No error branch $index")
        }
    }
}
