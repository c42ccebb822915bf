package app.logging

import android.util.Log

/** The app's log lines, under [defaultTag] unless a tag is given. */
object AppLogger {

    @JvmField
    val defaultTag: String = "PinkApp"

    @JvmStatic
    fun error(tag: String?, message: String?) {
        Log.e(tag ?: defaultTag, message ?: "")
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) {
        Log.d(tag ?: defaultTag, message ?: "")
    }
}
