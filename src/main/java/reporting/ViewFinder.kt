package reporting

import app.base.AppUtils
import org.json.JSONObject
import java.io.File

// Not a view lookup: the ANR report that app.diagnostics.AnrDetector builds from the cause and the
// main thread's stack trace (a JSON array). show() stores it as a JSON file in the app's
// "instrument" cache folder, one file per report, where a later upload can pick it up.
class ViewFinder private constructor(val cause: String?, val stackTrace: String?) {
    val timestamp: Long = System.currentTimeMillis() / 1000
    val fileName: String = "anr_log_$timestamp.json"

    fun isValid(): Boolean = stackTrace != null && timestamp > 0

    fun show() {
        if (!isValid()) {
            return
        }
        try {
            val dir = File(AppUtils.getApp().cacheDir, "instrument")
            if (!dir.exists() && !dir.mkdirs()) {
                return
            }
            val json = JSONObject()
            json.put("timestamp", timestamp)
            json.put("reason", cause)
            json.put("callstack", stackTrace)
            json.put("type", "AnrReport")
            File(dir, fileName).writeText(json.toString())
        } catch (e: Exception) {
            // a report that cannot be stored is dropped
        }
    }

    companion object {
        @JvmStatic
        fun create(cause: String?, stackTrace: String?): ViewFinder = ViewFinder(cause, stackTrace)
    }
}
