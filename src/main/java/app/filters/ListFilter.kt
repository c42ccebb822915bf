package app.filters

/**
 * Events that the server banned by name; a banned event is not logged. [entries] is the list
 * taken from the server settings.
 */
class ListFilter {
    fun isBanned(eventName: String): Boolean {
        if (!enabled) return false
        return entries?.contains(eventName) == true
    }

    companion object {
        @JvmField
        val INSTANCE = ListFilter()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false

        @Volatile
        @JvmStatic
        var entries: Set<String>? = null
    }
}
