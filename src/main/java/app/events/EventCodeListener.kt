package app.events

/** Receives an event as a [code] with its [payload] (an error for the failure codes). */
interface EventCodeListener {
    fun onEventCode(code: Int, payload: Any?)
}
