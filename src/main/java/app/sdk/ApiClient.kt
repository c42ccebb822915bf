package app.sdk

import dev.bright.ultra.space.expert.PinkApp
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sender of the attribution SDK: each request is queued in the SQLite table `events` ([store]) and
 * the queue is sent on [thread] in batches of at most [BATCH_SIZE] to the backend at the app's own
 * server address (PinkApp.secondKey). A batch leaves the queue once the backend took it; after a
 * failure it stays for the next flush.
 */
class ApiClient(
    @JvmField val thread: WorkerThread,
    @JvmField val app: PinkApp,
    @JvmField val store: EventStore
) : ResponseHandler {

    init {
        if (!thread.isAlive) {
            thread.start()
        }
    }

    /** Queues [request] and sends the queue. */
    fun send(request: AttributionRequest) {
        val entry = JSONObject()
        entry.put("type", request.javaClass.simpleName)
        entry.put("t", request.timestamp)
        entry.put("params", JSONObject(request as Map<*, *>))
        try {
            store.add(entry.toString())
        } catch (e: Exception) {
            Constants.logError(e)
            return
        }
        flush()
    }

    /** Sends the queued requests on the sender's thread. */
    fun flush() {
        thread.getHandler().post { sendQueued() }
    }

    private fun sendQueued() {
        val singular = Singular.instance ?: return
        while (true) {
            val batch = store.helper.peek(BATCH_SIZE)
            if (batch.isEmpty()) return
            val events = JSONArray()
            for ((_, value) in batch) {
                events.put(JSONObject(value))
            }
            val body = JSONObject()
            body.put("a", singular.config.apiKey)
            body.put("events", events)
            val taken = try {
                val connection = URL(batchUrl()).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                ResponseReader.readResponse(singular, this, System.currentTimeMillis(), TIMEOUT_MS, connection)
            } catch (e: Exception) {
                Constants.logError(e)
                false
            }
            if (!taken) return
            store.helper.remove(batch.map { it.first })
        }
    }

    /** A 2xx reply takes the batch; attribution data in it is kept and handed to the app. */
    override fun handle(session: AttributionSession, statusCode: Int, body: String?): Boolean {
        if (statusCode !in 200..299) return false
        try {
            if (!body.isNullOrEmpty()) {
                val info = JSONObject(body).optJSONObject("attribution_info")
                if (info != null) {
                    session.saveAttributionInfo(info)
                }
            }
        } catch (e: Exception) {
            Constants.logError(e)
        }
        return true
    }

    private fun batchUrl(): String {
        val base = SdkSettings.getBaseUrl()
        return (if (base.endsWith("/")) base else "$base/") + BATCH_PATH
    }

    companion object {
        const val BATCH_SIZE = 50
        const val BATCH_PATH = "sdk/batch"
        const val TIMEOUT_MS = 15_000
    }
}
