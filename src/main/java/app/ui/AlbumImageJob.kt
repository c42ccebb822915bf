package app.ui

import dev.bright.ultra.space.expert.ImageAlbumScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the album image at [url] to the device: it is downloaded to the cache, then put in the gallery. */
class AlbumImageJob(
    private val url: String,
    private val screen: ImageAlbumScreen,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cacheUploadCoroutine(url, screen)
    }
}
