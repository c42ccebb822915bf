package app.events

/** Checks made before a value is handed out. */
object Guards {
    /** Throws when no dependency scope is in force. */
    @JvmStatic
    fun check(dependency: Any?) {
        if (dependency == null) {
            throw IllegalStateException("No dependency scope is in force")
        }
    }
}
