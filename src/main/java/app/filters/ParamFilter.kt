package app.filters

/**
 * Drops the parameters that the server marked sensitive, per event name, from events before
 * they are logged. [load] takes the list from the server settings ("sensitive_params").
 */
class ParamFilter {
    @Volatile
    var sensitiveParams: Map<String, Set<String>> = emptyMap()

    fun load() {
        sensitiveParams = FilterSettings.paramsByEvent("sensitive_params")
    }

    /** Removes from [params] those marked sensitive for [eventName]; nothing while off. */
    fun filter(eventName: String, params: MutableMap<String, *>) {
        if (!enabled) return
        val names = sensitiveParams[eventName] ?: return
        params.keys.removeAll(names)
    }

    companion object {
        @JvmField
        val INSTANCE = ParamFilter()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false
    }
}
