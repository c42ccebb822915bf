package app.filters

import org.json.JSONArray
import org.json.JSONObject

/**
 * The event filter part of the SDK's server settings, kept for the filters to load: the settings
 * layer hands it in with [update]; each filter reads its own key. Until then every filter loads
 * nothing and stays off.
 */
object FilterSettings {
    @Volatile
    private var settings: JSONObject? = null

    @JvmStatic
    fun update(json: JSONObject?) {
        settings = json
    }

    /** The strings of the JSON array under [key]; empty when there is none. */
    @JvmStatic
    fun stringSet(key: String): Set<String> = toStringSet(settings?.optJSONArray(key))

    /** The JSON array under [key], or null. */
    @JvmStatic
    fun array(key: String): JSONArray? = settings?.optJSONArray(key)

    @JvmStatic
    fun toStringSet(array: JSONArray?): Set<String> {
        val result = LinkedHashSet<String>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val value = array.optString(i)
                if (value.isNotEmpty()) {
                    result.add(value)
                }
            }
        }
        return result
    }

    /** Entries {"event_name": name, "params": [..]} of the array under [key], as name to params. */
    @JvmStatic
    fun paramsByEvent(key: String): Map<String, Set<String>> {
        val result = HashMap<String, Set<String>>()
        val array = array(key) ?: return result
        for (i in 0 until array.length()) {
            val entry = array.optJSONObject(i) ?: continue
            val name = entry.optString("event_name")
            if (name.isNotEmpty()) {
                result[name] = toStringSet(entry.optJSONArray("params"))
            }
        }
        return result
    }
}
