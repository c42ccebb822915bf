/*
 * Starts a download of the url with the shared OkHttp client and hands the result to a
 * MediaSaveCallback in mode 0, bound to the album screen. The call is enqueued, so this function
 * returns before the download finishes.
 */
package app.ui

import android.content.Context
import app.billing.DownloadCallback
import app.billing.HttpClientHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import app.text.StringCodec
import dev.bright.ultra.space.expert.ImageAlbumScreen

// Downloads the url into a file in the cache directory; MediaSaveCallback handles the outcome.
internal suspend fun cacheUploadCoroutine(url: String, screen: ImageAlbumScreen) {
    val client = HttpClientHolder.cachedOptions
    val context: Context = screen
    // The current time in milliseconds goes into the name, so calls made at different moments
    // write to different files.
    val fileName = context.cacheDir.absolutePath + StringCodec.decode("") + System.currentTimeMillis() + StringCodec.decode("")

    val operation = MediaSaveCallback(context, 0)
    val builder = Request.Builder()
    builder.url(url)
    val request = builder.build()
    (client.value as OkHttpClient).newCall(request).enqueue(DownloadCallback(operation, fileName))
}
