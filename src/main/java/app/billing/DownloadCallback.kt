package app.billing

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Callback of a file download: the reply body is written to [fileName], then [onDone] gets
 * (true, the file's path), or (false, why it failed), on the main thread.
 */
class DownloadCallback(
    private val onDone: (Any, Any) -> Unit,
    private val fileName: String
) : Callback {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onFailure(call: Call, e: IOException) {
        finish(false, e.message ?: e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP " + it.code + " " + it.message)
                val body = it.body ?: throw IOException("empty reply")
                File(fileName).outputStream().use { out -> body.byteStream().copyTo(out) }
            }
        } catch (e: IOException) {
            finish(false, e.message ?: e.toString())
            return
        }
        finish(true, fileName)
    }

    private fun finish(saved: Boolean, text: String) {
        mainHandler.post { onDone(saved, text) }
    }
}
