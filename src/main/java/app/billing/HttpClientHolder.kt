package app.billing

import app.http.ContentTypes
import app.ui.SingletonFactory
import com.google.gson.Gson
import dev.bright.ultra.space.expert.PinkApp
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import s5.LazyValue
import strings.StringDecoder

/**
 * The app's calls to its server: each request goes to PinkApp.secondKey plus its path, through the
 * app's OkHttp client (made on first use by SingletonFactory(29): timeouts, the app's headers), and
 * its reply comes back as LoadSuccess (the reply body) or TextValue (why it failed).
 */
object HttpClientHolder {

    /** The app's OkHttp client, made on first use. */
    @JvmField
    val clientLazy: LazyValue = LazyValue(SingletonFactory(29))

    /** The same client under the name the write requests read. */
    @JvmField
    val client: LazyValue = clientLazy

    /** The client of the story stream (no read timeout), made by its first request. */
    @JvmField
    var streamClient: OkHttpClient? = null

    /** A plain client (no app headers) for downloads of files. */
    @JvmField
    val cachedOptions: LazyValue = LazyValue { OkHttpClient() }

    /** Media type of the JSON request bodies (its name is a hidden string). */
    @JvmField
    val baseUrl: MediaType? = ContentTypes.parse(StringDecoder.decode(""))

    /** POST of the parameters as a JSON object to the path. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun post(path: String, params: Map<String, Any?>): LoadResult = PostJsonRequest(path, params as Map<String, String>)() as LoadResult

    /** GET of the path with the parameters as its query. */
    @JvmStatic
    suspend fun get(path: String, params: Map<String, Any?>): LoadResult = executeRequest { getRequest(path, params) }

    /** The POST request: the parameters as a JSON object, to the server address plus the path. */
    fun postRequest(path: String, params: Map<String, Any?>): Request =
        Request.Builder()
            .url(PinkApp.secondKey + path)
            .post(Gson().toJson(params).toRequestBody(baseUrl))
            .build()

    /** The GET request: the server address plus the path, the parameters as its query. */
    fun getRequest(path: String, params: Map<String, Any?>): Request {
        val url = (PinkApp.secondKey + path).toHttpUrl().newBuilder()
        for ((key, value) in params) {
            url.addQueryParameter(key, value?.toString())
        }
        return Request.Builder().url(url.build()).get().build()
    }

    /** The requests of the merged loaders: a POST as [post]. */
    @JvmStatic
    suspend fun fetchUrl(path: String, params: Map<String, Any?>): LoadResult = post(path, params)

    /** The requests of the merged loaders: a GET as [get]. */
    @JvmStatic
    suspend fun fetchUrlVariant(path: String, params: Map<String, Any?>): LoadResult = get(path, params)

    /** Sends the request on the app's client: LoadSuccess with the reply body, or TextValue. */
    @JvmStatic
    suspend fun executeRequest(request: Request): LoadResult = executeRequest { request }

    private suspend fun executeRequest(makeRequest: () -> Request): LoadResult =
        try {
            LoadSuccess(fetchText(makeRequest()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TextValue(e.message ?: e.toString())
        }

    /**
     * The reply body of the request, sent on the app's client from an IO thread; an IOException when
     * it can't be had or the server refuses it, and any other failure of the client (an interceptor's)
     * comes back here too rather than on OkHttp's own threads.
     */
    suspend fun fetchText(request: Request): String {
        val call = (clientLazy.value as Call.Factory).newCall(request)
        return runInterruptible(Dispatchers.IO) {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code + " " + response.message)
                response.body?.string() ?: ""
            }
        }
    }
}
