package remote

/** Told the outcome of an HTTP request: status code, or the error, with the body and headers. */
interface ResponseListener {
    fun onResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
