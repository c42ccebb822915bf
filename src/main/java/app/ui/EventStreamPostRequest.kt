/*
 * Sends a JSON POST to PinkApp.thirdKey and reads the reply as a server-sent event stream. invoke
 * first builds a map in which body is stored under a key computed from requestTypeKey. It then
 * serializes that map with Gson and opens the stream on an OkHttpClient shared through
 * HttpClientHolder. Stream events go to a StreamListener built from the same ApiRepository.
 */
package app.ui

import app.billing.HttpClientHolder
import app.billing.ParamInterceptor
import kotlinx.coroutines.CoroutineScope as TaskScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSources
import app.stream.StreamListener
import strings.StringDecoder
import java.util.concurrent.TimeUnit
import com.google.android.gms.internal.play_billing.E0
import com.google.gson.Gson
import dev.bright.ultra.space.expert.PinkApp

class EventStreamPostRequest(
    private val requestType: Int,
    private val requestTypeKey: Int,
    private val body: String,
    private val config: ApiRepository
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val map = com.android.billingclient.api.a_2.p(Unit)
        val firstKey = StringDecoder.decode("")
        val secondKey = com.android.billingclient.api.a_2.j(requestType, map, firstKey, "")
        map.put(com.android.billingclient.api.a_2.j(requestTypeKey, map, secondKey, "XFVCR1BXVA==\n"), body)

        // The client is built on first use and kept in the holder for later requests. A read
        // timeout of 0 disables the read timeout, so a long-lived stream is not closed while it
        // waits for the next event.
        if (HttpClientHolder.streamClient == null) {
            HttpClientHolder.streamClient = OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(0L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(ParamInterceptor(1))
                .build()
        }
        // The assertion relies on the branch above having assigned the field when it was null.
        val client = HttpClientHolder.streamClient!!

        val requestBuilder = Request.Builder()
        // The whole map, with body as one of its values, becomes the POST payload, and
        // config.contentType supplies its media type.
        val json = Gson().toJson(map)
        requestBuilder.method("POST", E0.h(json, config.contentType))
        requestBuilder.url(PinkApp.thirdKey)
        val postReq = requestBuilder.build()
        // The listener gets the same config as the request, so stream callbacks work against the
        // same repository.
        val listener = StreamListener(config)

        // Opens the event stream (an Accept: text/event-stream header is added when the request has none)
        EventSources.createFactory(client).newEventSource(postReq, listener)
    }
}
