package app.sdk

import android.os.AsyncTask
import android.support.v4.media.session.a_2
import app.crash.ItemRef
import app.monitor.ErrorEntry
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/** A backend reply: its HTTP status and body, or the error that stopped the request. */
class Response(
    @JvmField val request: Request,
    @JvmField val statusCode: Int,
    @JvmField val body: String?,
    @JvmField val error: Throwable?
) {
    val isSuccessful: Boolean
        get() = error == null && statusCode in 200..299

    /** The body as JSON; null when it is empty or not JSON. */
    fun json(): JSONObject? = try {
        if (body.isNullOrEmpty()) null else JSONObject(body)
    } catch (e: Exception) {
        null
    }
}

/**
 * One request to the SDK's backend: [path] under the app's server address (SdkSettings), a JSON
 * [body] (sent as the POST body, or as query parameters of a GET), and the [callback] told of the
 * reply.
 */
open class Request(
    @JvmField val accessToken: Any?,
    @JvmField val path: String,
    @JvmField val body: JSONObject?,
    @JvmField val method: RequestMethod,
    @JvmField var callback: RequestCallback?
) {
    fun url(): String {
        val base = SdkSettings.getBaseUrl()
        val url = if (base.endsWith("/") && path.startsWith("/")) base + path.substring(1) else base + path
        if (method != RequestMethod.GET || body == null || body.length() == 0) {
            return url
        }
        val query = StringBuilder()
        for (key in body.keys()) {
            if (query.isNotEmpty()) query.append('&')
            query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                .append(URLEncoder.encode(body.opt(key).toString(), "UTF-8"))
        }
        return url + (if (url.contains('?')) "&" else "?") + query
    }

    /** Sends the request on this thread and hands the reply to the callback. */
    fun execute(): Response {
        val response = try {
            val connection = URL(url()).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method.name
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                if (method == RequestMethod.POST) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write((body ?: JSONObject()).toString().toByteArray(Charsets.UTF_8)) }
                }
                val status = connection.responseCode
                val stream = if (status >= 400) connection.errorStream else connection.inputStream
                val text = stream?.let { s -> BufferedReader(InputStreamReader(s, Charsets.UTF_8)).use { it.readText() } }
                Response(this, status, text, null)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Response(this, -1, null, e)
        }
        callback?.onCompleted(response)
        return response
    }

    /** Sends the request on the SDK's executor. */
    fun send() {
        SdkSettings.getExecutor().execute { execute() }
    }

    override fun toString(): String = "{Request: method: $method, path: $path, body: $body}"
}

/** A GET or POST request of the SDK's settings and features. */
class ApiRequest(
    accessToken: Any?,
    path: String,
    body: JSONObject?,
    method: RequestMethod,
    callback: RequestCallback?
) : Request(accessToken, path, body, method, callback)

/**
 * What happens once a reply came; [kind] picks it. 1: a sent report ([ItemRef]) is deleted;
 * 2: sent error entries ([ErrorEntry] list) have their files deleted; 3: the SDK's settings reply
 * is kept in its preferences; 4: the reply goes to [payload], an [api.ResponseCallback].
 * A failed request keeps everything for the next try.
 */
class RequestCallback(@JvmField val payload: Any?, @JvmField val kind: Int) {
    fun onCompleted(response: Response) {
        if (kind == 4) {
            // 4: a report sender's own callback reads every reply, failed ones too
            (payload as api.ResponseCallback).onResult(api.ApiResponse(response.json(), response.error))
            return
        }
        if (!response.isSuccessful) {
            return
        }
        when (kind) {
            1 -> (payload as? ItemRef)?.clear()
            2 -> (payload as? List<*>)?.forEach { entry ->
                (entry as? ErrorEntry)?.fileName?.let { a_2.m(it) }
            }
            3 -> {
                val app = Singular.instance?.application ?: return
                app.getSharedPreferences("sdk-settings", 0).edit()
                    .putString(response.request.path, response.body ?: "")
                    .apply()
            }
        }
    }
}

/** Requests sent together, one after another. */
class RequestBatch(requests: Collection<Request>) : AbstractList<Request>() {
    private val requests = ArrayList(requests)

    override val size: Int
        get() = requests.size

    override fun get(index: Int): Request = requests[index]

    /** Sends every request in order on this thread; the replies in the same order. */
    fun executeAndWait(): List<Response> = requests.map { it.execute() }
}

/** Sends a [RequestBatch] in the background (executeOnExecutor with the SDK's executor). */
@Suppress("DEPRECATION")
class BatchTask(@JvmField val batch: RequestBatch) : AsyncTask<Void, Void, List<Response>>() {
    @JvmField
    var error: Exception? = null

    override fun doInBackground(vararg params: Void?): List<Response>? = try {
        batch.executeAndWait()
    } catch (e: Exception) {
        error = e
        null
    }
}
