package app.ui

import android.util.Log

/** Writes the SDK's log lines: [category] and [tag] name the line, [format] takes [args]. */
object LogWriter {
    @JvmStatic
    fun log(category: Any, tag: String, format: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "[$category] " + String.format(format, *args))
        }
    }
}
