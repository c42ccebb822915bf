package app.net

import app.sdk.Request
import app.sdk.RequestCallback
import app.sdk.RequestMethod
import org.json.JSONObject

/** Makes the SDK's backend requests. */
object RequestFactory {
    /** A POST of [body] to [path] on the SDK's backend. */
    @JvmStatic
    fun createPost(accessToken: Any?, path: String, body: JSONObject?, callback: RequestCallback?): Request =
        Request(accessToken, path, body, RequestMethod.POST, callback)

    /** A GET of [path] with [params] as its query. */
    @JvmStatic
    fun createGet(accessToken: Any?, path: String, params: JSONObject?, callback: RequestCallback?): Request =
        Request(accessToken, path, params, RequestMethod.GET, callback)
}
