/*
 * Sends the given string pairs as a JSON object in a POST to the base value plus path, and returns
 * the shared client helper's result.
 */
package app.billing

import com.google.android.gms.internal.play_billing.E0
import dev.bright.ultra.space.expert.PinkApp
import org.json.JSONObject

class PostJsonRequest(
    private val path: String,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        // A map of "a" to "1" becomes the text {"a":"1"}, so every value is sent as a JSON string.
        val json = JSONObject(
            params as Map<*, *>
        ).toString()
        val body = E0.h(
            json,
            HttpClientHolder.baseUrl
        )
        val requestBuilder = okhttp3.Request.Builder()
        requestBuilder.url(PinkApp.secondKey + path)
        requestBuilder.method(
            "POST",
            body
        )
        val request = requestBuilder.build()
        return HttpClientHolder.executeRequest(request)
    }
}
