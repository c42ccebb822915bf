package adlog

import android.util.Log

/** The ads SDK's log, under the tag "Ads". */
object AdLogger {
    private const val TAG = "Ads"

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= Log.WARN || Log.isLoggable(TAG, level)

    @JvmStatic
    fun debug(message: String) {
        if (isLoggable(Log.DEBUG)) Log.d(TAG, message)
    }
}
