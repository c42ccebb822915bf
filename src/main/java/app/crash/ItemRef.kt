package app.crash

import app.base.AppUtils
import app.support.ReportFileFilter
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * One report of the attribution SDK kept as a JSON file in the "instrument" cache folder until it
 * is sent: a crash or an ANR (cause and stack trace) or an exception analysis (the SDK classes an
 * exception ran through). [id] is its file name; toString() is the JSON that is stored and sent.
 */
class ItemRef private constructor(
    val kind: Int,
    val id: String,
    val timestamp: Long?,
    val cause: String?,
    val stackTrace: String?,
    val features: JSONArray?,
) {

    fun isValid(): Boolean = when (kind) {
        ReportFileFilter.ANALYSIS -> features != null && timestamp != null
        ReportFileFilter.CRASH, ReportFileFilter.ANR -> stackTrace != null && timestamp != null
        else -> false
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("type", typeName(kind))
        json.put("timestamp", timestamp)
        if (kind == ReportFileFilter.ANALYSIS) {
            json.put("classes", features)
        } else {
            json.put("reason", cause)
            json.put("callstack", stackTrace)
        }
        return json
    }

    /** Writes the report to its file. */
    fun save() {
        if (!isValid()) {
            return
        }
        val dir = reportDir() ?: return
        try {
            File(dir, id).writeText(toString())
        } catch (e: Exception) {
            // a report that cannot be stored is dropped
        }
    }

    /** Deletes the report's file. */
    fun clear(): Boolean {
        val dir = reportDir() ?: return false
        return File(dir, id).delete()
    }

    override fun toString(): String = toJson().toString()

    companion object {
        private fun typeName(kind: Int): String = when (kind) {
            ReportFileFilter.CRASH -> "CrashReport"
            ReportFileFilter.ANR -> "AnrReport"
            ReportFileFilter.ANALYSIS -> "Analysis"
            else -> "Unknown"
        }

        /** The SDK's report folder in the app's cache, made if missing. */
        @JvmStatic
        fun reportDir(): File? = try {
            val dir = File(AppUtils.getApp().cacheDir, "instrument")
            if (dir.exists() || dir.mkdirs()) dir else null
        } catch (e: Exception) {
            null
        }

        /** A new crash report of [error]: its cause and its stack trace (as a JSON array). */
        @JvmStatic
        fun crash(error: Throwable): ItemRef {
            val timestamp = System.currentTimeMillis() / 1000
            var cause: Throwable? = error
            var root: Throwable = error
            val frames = JSONArray()
            val seen = HashSet<Throwable>()
            while (cause != null && seen.add(cause)) {
                for (element in cause.stackTrace) {
                    frames.put(element.toString())
                }
                root = cause
                cause = cause.cause
            }
            return ItemRef(
                ReportFileFilter.CRASH,
                ReportFileFilter.fileName(ReportFileFilter.CRASH, timestamp),
                timestamp,
                root.toString(),
                frames.toString(),
                null,
            )
        }

        /** The report stored in [file]; an invalid one when the file is not a report. */
        @JvmStatic
        fun load(file: File): ItemRef {
            val name = file.name
            val kind = when {
                ReportFileFilter(ReportFileFilter.CRASH).accept(file.parentFile, name) -> ReportFileFilter.CRASH
                ReportFileFilter(ReportFileFilter.ANR).accept(file.parentFile, name) -> ReportFileFilter.ANR
                ReportFileFilter(ReportFileFilter.ANALYSIS).accept(file.parentFile, name) -> ReportFileFilter.ANALYSIS
                else -> 0
            }
            return try {
                val json = JSONObject(file.readText())
                ItemRef(
                    kind,
                    name,
                    if (json.has("timestamp")) json.getLong("timestamp") else null,
                    json.optString("reason", null),
                    json.optString("callstack", null),
                    json.optJSONArray("classes"),
                )
            } catch (e: Exception) {
                ItemRef(kind, name, null, null, null, null)
            }
        }
    }
}
