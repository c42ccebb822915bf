package n2

import android.support.v4.media.session.a_2 as ReportFiles
import java.io.File
import org.json.JSONObject

/**
 * One crash/error report file of the SDK's report folder, read back: [a] is the file's name,
 * [b] the reason it gives and [c] its call stack (null when the file has none, or can't be
 * read); [toString] is the report as JSON again, as it is written back.
 */
class a_2(path: String) {

    @JvmField
    val a: String = File(path).name

    private val json: JSONObject? = ReportFiles.v(a)

    @JvmField
    val b: String? = json?.optString(KEY_REASON)?.takeIf { it.isNotEmpty() }

    @JvmField
    val c: String? = json?.optString(KEY_STACK)?.takeIf { it.isNotEmpty() }

    @JvmField
    val timestamp: Long = json?.optLong(KEY_TIMESTAMP) ?: 0L

    override fun toString(): String {
        val out = JSONObject()
        if (b != null) out.put(KEY_REASON, b)
        if (c != null) out.put(KEY_STACK, c)
        if (timestamp > 0L) out.put(KEY_TIMESTAMP, timestamp)
        return out.toString()
    }

    companion object {
        private const val KEY_REASON = "reason"
        private const val KEY_STACK = "callstack"
        private const val KEY_TIMESTAMP = "timestamp"
    }
}
