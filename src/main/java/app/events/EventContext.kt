package app.events

/**
 * A transport context of the event store: the backend the events go to, their priority and the
 * backend's extra data ([payload]).
 */
class EventContext private constructor(
    val backendName: String,
    val priority: Any?,
    val payload: ByteArray?
) {
    /** Builds an [EventContext]; the backend name is required. */
    class Builder {
        private var backendName: String? = null

        @JvmField
        var extra2: Any? = null

        @JvmField
        var payload: ByteArray? = null

        fun setBackendName(name: String?): Builder {
            requireNotNull(name) { "Null backendName" }
            backendName = name
            return this
        }

        fun build(): EventContext {
            val name = backendName ?: throw IllegalStateException("Missing required properties: backendName")
            return EventContext(name, extra2, payload)
        }
    }

    override fun toString(): String = "EventContext($backendName, $priority)"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
