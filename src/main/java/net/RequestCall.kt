package net

import java.io.IOException

/** A pending network call that can be failed from outside (a timeout: BackgroundTask kind 10). */
class RequestCall(private val onFailure: (IOException) -> Unit) {
    @Volatile
    var failed: IOException? = null
        private set

    fun fail(e: IOException) {
        synchronized(this) {
            if (failed != null) return
            failed = e
        }
        onFailure(e)
    }
}
