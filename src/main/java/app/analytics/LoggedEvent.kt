package app.analytics

import org.json.JSONObject

/** One analytics event as logged: its [name] and its parameters as JSON. */
class LoggedEvent(@JvmField val name: String, @JvmField val params: JSONObject?) {
    override fun toString(): String = "LoggedEvent{$name, $params}"
}
