package app.monitor

/** Told the outcome of an upload: its url, HTTP status, the error if it failed, body and headers. */
interface NetworkResultListener {
    fun onResult(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
