package app.sdk

/**
 * Handles the attribution backend's reply to one request: true when it was taken. Made with an
 * index ([invoke]), it is the [RequestCallback] of that index for the SDK's settings requests.
 */
interface ResponseHandler {
    fun handle(session: AttributionSession, statusCode: Int, body: String?): Boolean

    /** The reply as the SDK's sender reads it. */
    fun handleResponse(singular: Singular, statusCode: Int, body: String?): Boolean =
        handle(AttributionSession(singular), statusCode, body)

    companion object {
        /** Kind 1: the reply to a settings request is kept (RequestCallback kind 3). */
        operator fun invoke(kind: Int): RequestCallback = RequestCallback(null, if (kind == 1) 3 else kind)
    }
}
