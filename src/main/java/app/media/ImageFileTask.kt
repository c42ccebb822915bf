package app.media

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Copies a picked image file into the app's cache folder (under a new name) and hands back the
 * copy, which the profile editor then uploads. Runs as a suspend block (on the IO dispatcher).
 */
class ImageFileTask(
    private val context: Context,
    private val source: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val target = File(context.cacheDir, System.currentTimeMillis().toString() + "_" + source.name)
        source.copyTo(target, overwrite = true)
        return target
    }
}
