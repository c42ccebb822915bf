package app.ui

import kotlin.coroutines.Continuation

/**
 * Success step of setting an album image ([tag]) as the robot's background: the server's reply
 * text goes to the album's result event, which the album screen shows.
 */
class ImageLoadBlock(
    private val viewModel: AlbumCache,
    val tag: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (String) -> Unit {
    override suspend fun invoke(data: String) {
        viewModel.resultEvent.h(data)
    }
}
