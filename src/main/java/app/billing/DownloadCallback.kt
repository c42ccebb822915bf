package app.billing

import android.os.Handler
import android.os.Looper
import app.ui.MediaSaveCallback
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Callback of a file download: the reply body is written to [fileName], then [onDone] gets
 * (true, the file's path) on the main thread; a failure reaches it there through IoErrorReporter,
 * ResourceFailureNotifier, ResourceFailureReporter or ExceptionReporter as (false, why it failed).
 */
class DownloadCallback(
    private val onDone: MediaSaveCallback,
    private val fileName: String
) : Callback {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post { IoErrorReporter(onDone, e)() }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                if (!it.isSuccessful) {
                    mainHandler.post { ResourceFailureNotifier(onDone)() }
                    return
                }
                val body = it.body
                if (body == null) {
                    mainHandler.post { ResourceFailureReporter(onDone)() }
                    return
                }
                File(fileName).outputStream().use { out -> body.byteStream().copyTo(out) }
            }
        } catch (e: Exception) {
            mainHandler.post { ExceptionReporter(onDone, e)() }
            return
        }
        mainHandler.post { onDone(true, fileName) }
    }
}
