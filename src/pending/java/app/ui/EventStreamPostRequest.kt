package app.ui

import app.billing.HttpClientHolder
import app.billing.ParamInterceptor
import app.calls.HttpCall
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.sync.dispatch.TaskDispatcher
import app.durations.Durations
import app.headers.CollectionUtil
import app.http.ClientBuilder
import app.http.HttpClient
import app.request.CardBinding
import app.stream.HeaderBuilder
import app.stream.StreamListener
import strings.StringDecoder
import com.google.android.gms.internal.measurement.T1_2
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

        if (HttpClientHolder.client == null) {
            val builder = ClientBuilder().apply {
                connectTimeoutMillis = Durations.fromSeconds(60L)
                readTimeoutMillis = Durations.fromSeconds(0L)
                writeTimeoutMillis = Durations.fromSeconds(60L)
                interceptors.add(ParamInterceptor(1))
            }
            HttpClientHolder.client = HttpClient(builder)
        }
        val client = HttpClientHolder.client!!

        val requestBuilder = CardBinding()
        val json = Gson().toJson(map)
        requestBuilder.method("POST", E0.h(json, config.mediaType))
        requestBuilder.url(PinkApp.thirdKey)
        val postReq = requestBuilder.build()
        val listener = StreamListener(config)

        // Adds the event-stream Accept header when the request has none
        val request = if (postReq.headers.get("Accept") == null) {
            val acceptBuilder = postReq.newBuilder()
            val headers = acceptBuilder.headers as HeaderBuilder
            CollectionUtil.checkName("Accept")
            CollectionUtil.checkValue("text/event-stream", "Accept")
            headers.set("Accept", "text/event-stream")
            acceptBuilder.build()
        } else postReq

        val call = T1_2(request, listener)

        val newClient = ClientBuilder().apply {
            dispatcher = client.dispatcher
            connectionPool = client.connectionPool
            interceptors.addAll(client.interceptors)
            networkInterceptors.addAll(client.networkInterceptors)
            retryOnConnectionFailure = client.retryOnConnectionFailure
            authenticator = client.authenticator
            followRedirects = client.followRedirects
            followSslRedirects = client.followSslRedirects
            cookieJar = client.cookieJar
            dns = client.dns
            proxyAuthenticator = client.proxyAuthenticator
            socketFactory = client.socketFactory
            sslSocketFactoryOrNull = client.sslSocketFactoryOrNull
            x509TrustManagerOrNull = client.x509TrustManagerOrNull
            connectionSpecs = client.connectionSpecs
            protocols = client.protocols
            hostnameVerifier = client.hostnameVerifier
            certificatePinner = client.certificatePinner
            certificateChainCleaner = client.certificateChainCleaner
            callTimeoutMillis = client.callTimeoutMillis
            connectTimeoutMillis = client.connectTimeoutMillis
            readTimeoutMillis = client.readTimeoutMillis
            writeTimeoutMillis = client.writeTimeoutMillis
            pingIntervalMillis = client.pingIntervalMillis
            minWebSocketMessageToCompress = client.minWebSocketMessageToCompress
            eventListenerFactory = TaskDispatcher(20)
        }

        val updated = HttpClient(newClient)
        val httpCall = HttpCall(updated, request)
        call.q = httpCall
        httpCall.enqueue(call)
    }
}
