package app.filters

import org.json.JSONArray

/**
 * Rules from the server settings that block events: [rules] is a JSON array (or its text) of
 * objects naming an "event_name"; such an event is not logged.
 */
class RulesFilter {
    /** Whether a rule blocks [eventName] (never while the filter is off). */
    fun isBlocked(eventName: String): Boolean {
        if (!enabled) return false
        val array = when (val value = rules) {
            is JSONArray -> value
            is String -> try { JSONArray(value) } catch (e: Exception) { null }
            else -> null
        } ?: return false
        for (i in 0 until array.length()) {
            if (array.optJSONObject(i)?.optString("event_name") == eventName) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = RulesFilter()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false

        @Volatile
        @JvmStatic
        var rules: Any? = null
    }
}
