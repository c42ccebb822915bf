package app.filters

/**
 * Events that the server switched off: whole events by name ([names]) and, per event, the
 * parameters to drop ([rules]). [load] takes both from the server settings
 * ("deprecated_events", "deprecated_params").
 */
class EventFilter {
    fun load() {
        names = FilterSettings.stringSet("deprecated_events")
        rules = FilterSettings.paramsByEvent("deprecated_params")
    }

    /** Whether [eventName] may be logged. */
    fun isAllowed(eventName: String): Boolean = !enabled || names?.contains(eventName) != true

    /** Removes the switched-off parameters of [eventName] from [params]. */
    fun filterParams(eventName: String, params: MutableMap<String, *>) {
        if (!enabled) return
        val dropped = rules?.get(eventName) ?: return
        params.keys.removeAll(dropped)
    }

    companion object {
        @JvmField
        val INSTANCE = EventFilter()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false

        @Volatile
        @JvmStatic
        var names: Set<String>? = null

        @Volatile
        @JvmStatic
        var rules: Map<String, Set<String>>? = null
    }
}
