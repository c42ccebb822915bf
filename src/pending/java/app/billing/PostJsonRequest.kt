package app.billing

import com.google.android.gms.internal.play_billing.E0
import dev.bright.ultra.space.expert.PinkApp
import org.json.JSONObject

class PostJsonRequest(
    private val path: String,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        val json = JSONObject(
            params as Map<*, *>
        ).toString()
        val body = E0.h(
            json,
            HttpClientHolder.baseUrl
        )
        val requestBuilder = A1.a_2()
        requestBuilder.x(PinkApp.secondKey + path)
        requestBuilder.r(
            "POST",
            body
        )
        val request = requestBuilder.d()
        return HttpClientHolder.executeRequest(request)
    }
}
