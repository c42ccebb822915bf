package com.google.android.gms.internal.measurement

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.sse.ServerSentEventReader
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * The app's own holder that stands under this name (not a Measurement class): two objects kept
 * together, [p] and [q], for one of these uses ([kind]):
 * - 22, 23: a list item's views: [p] the item's root layout, [q] its one child view
 *   (image of a floating-books page, label of a pink row);
 * - 24: a local broadcast waiting to be delivered: [p] the Intent, [q] the matching receiver records;
 * - the event stream of a chat reply (made with a request and a listener): [q] is the call
 *   (set before it is enqueued with this as its callback); each server-sent event of the
 *   reply goes to the listener, then its close or failure.
 */
class T1_2 private constructor(
    @JvmField var p: Any?,
    @JvmField val kind: Int,
    @JvmField var q: Any?,
    private val request: Request?,
    private val listener: EventSourceListener?,
) : EventSource, Callback, ServerSentEventReader.Callback {

    @Volatile
    private var canceled = false

    constructor(p: Any?, kind: Int, q: Any?) : this(p, kind, q, null, null)

    constructor(request: Request, listener: EventSourceListener) : this(null, STREAM, null, request, listener)

    override fun request(): Request = request ?: throw IllegalStateException("Not an event stream")

    override fun cancel() {
        canceled = true
        (q as Call?)?.cancel()
    }

    override fun onFailure(call: Call, e: IOException) {
        streamListener().onFailure(this, e, null)
    }

    override fun onResponse(call: Call, response: Response) {
        val listener = streamListener()
        response.use {
            if (!response.isSuccessful) {
                listener.onFailure(this, null, response)
                return
            }
            val body = response.body!!
            val contentType = body.contentType()
            if (contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                listener.onFailure(this, IllegalStateException("Invalid content-type: $contentType"), response)
                return
            }
            // The listener gets the response without its body: the body is read here, event by event.
            val opened = response.newBuilder().body(ByteArray(0).toResponseBody(null)).build()
            val reader = ServerSentEventReader(body.source(), this)
            try {
                if (!canceled) {
                    listener.onOpen(this, opened)
                    while (!canceled && reader.processNextEvent()) {
                    }
                }
            } catch (e: Exception) {
                listener.onFailure(this, if (canceled) IOException("Canceled", e) else e, opened)
                return
            }
            if (canceled) {
                listener.onFailure(this, IOException("Canceled"), opened)
            } else {
                listener.onClosed(this)
            }
        }
    }

    override fun onEvent(id: String?, type: String?, data: String) {
        streamListener().onEvent(this, id, type, data)
    }

    override fun onRetryChange(timeMs: Long) {
        // A reconnect delay sent by the server: this stream is not reopened.
    }

    private fun streamListener(): EventSourceListener =
        listener ?: throw IllegalStateException("Not an event stream")

    companion object {
        const val STREAM = -1
    }
}
