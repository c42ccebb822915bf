package app.monitor

import org.json.JSONObject

/**
 * One stored error report of the SDK: its file in the report folder, when it was made and its
 * text. As JSON (toString) it is what the server gets.
 */
class ErrorEntry {
    var fileName: String? = null
    var timestamp: Long? = null
    var text: String? = null

    fun isValid(): Boolean = text != null && timestamp != null

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("timestamp", timestamp)
        json.put("error_message", text)
        return json
    }

    override fun toString(): String = toJson().toString()
}
