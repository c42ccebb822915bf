package overlay

/**
 * State of an ad overlay: the [token] it was opened with, its [session], whether it is [active],
 * and the [listener] told of its events (event name, parameters).
 */
class OverlayState {

    @JvmField
    var token: String? = null

    @JvmField
    var session: Any? = null

    @JvmField
    var active: Boolean = false

    @JvmField
    var listener: ((String, Map<String, String>) -> Unit)? = null
}
