package app.monitor

/** Plans the next upload from the outcome of the last one (url, status, error, body, headers). */
interface UploadScheduler {
    fun handleResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
