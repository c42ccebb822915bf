package app.monitor

/** Told of an error event: where it came from, its name and its parameters. */
interface ErrorEventListener {
    fun onError(origin: String?, name: String?, params: android.os.Bundle?)
}
