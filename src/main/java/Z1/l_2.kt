package Z1

import android.support.v4.media.session.a_2
import android.view.View
import android.view.ViewGroup
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's helper kept under this name: [k] finds a view by id below a root (as view bindings
 * do), [d] makes the attribution SDK's report of a caught exception, saved into the report
 * folder by [Report.b].
 */
object l_2 {

    /** The first view with [id] below [root] (not [root] itself), depth first; null when there is none. */
    @JvmStatic
    fun <T : View> k(root: View, id: Int): T? {
        if (root !is ViewGroup) {
            return null
        }
        for (index in 0 until root.childCount) {
            @Suppress("UNCHECKED_CAST")
            val found = root.getChildAt(index).findViewById<View>(id) as T?
            if (found != null) {
                return found
            }
        }
        return null
    }

    /** A report of [error] of the given [type]. */
    @JvmStatic
    fun d(error: Throwable?, type: Any): Report = Report(type.toString(), error, null)

    /** A report of the SDK classes that [error] ran through. */
    @JvmStatic
    fun analysis(error: Throwable?, sdkClasses: List<String>): Report =
        Report("Analysis", error, sdkClasses)

    /** One report: its kind, the exception and, for an analysis, the SDK classes involved. */
    class Report(
        @JvmField val type: String,
        @JvmField val error: Throwable?,
        @JvmField val sdkClasses: List<String>?
    ) {
        @JvmField
        val timestamp: Long = System.currentTimeMillis() / 1000

        /** Saves the report into the report folder as JSON, one file per report. */
        fun b() {
            a_2.A(type.lowercase() + "_" + timestamp + ".json", toString())
        }

        override fun toString(): String {
            val json = JSONObject()
            json.put("type", type)
            json.put("timestamp", timestamp)
            if (error != null) {
                json.put("reason", error.toString())
                val trace = JSONArray()
                var cause: Throwable? = error
                while (cause != null) {
                    for (element in cause.stackTrace) {
                        trace.put(element.toString())
                    }
                    cause = if (cause.cause === cause) null else cause.cause
                }
                json.put("callstack", trace.toString())
            }
            if (sdkClasses != null) {
                json.put("classes", JSONArray(sdkClasses))
            }
            return json.toString()
        }
    }
}
