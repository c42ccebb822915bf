package remote

/** Handles the outcome of an HTTP request that a [ResponseListener] was told. */
interface ResponseHandler {
    fun handleResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
