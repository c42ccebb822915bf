package remote

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts one event ([json], as UTF-8 JSON) to [url] on the thread that runs it, and tells
 * [listener] the outcome: the status code, body and headers, or the error (status 0). [eventId]
 * is the caller's number for the event, kept for its log.
 */
class SendTask(
    @JvmField val listener: ResponseListener,
    @JvmField val eventId: Int,
    @JvmField val url: String?,
    @JvmField val json: String?
) : Runnable {

    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write((json ?: "").toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val body = stream?.use { input ->
                val out = ByteArrayOutputStream()
                input.copyTo(out)
                out.toByteArray()
            }
            listener.onResponse(url, status, null, body, connection.headerFields)
        } catch (e: Exception) {
            listener.onResponse(url, 0, e, null, null)
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 15000
    }
}
