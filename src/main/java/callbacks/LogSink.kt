package callbacks

import android.util.Log

/**
 * Writes a (tag, message) pair to the device log at the level [kind] picks:
 * 6 info, 7 error, 8 debug, 9 warning.
 */
class LogSink(private val kind: Int) : (String, String) -> Unit {

    override fun invoke(tag: String, message: String) {
        when (kind) {
            6 -> Log.i(tag, message)
            7 -> Log.e(tag, message)
            8 -> Log.d(tag, message)
            9 -> Log.w(tag, message)
            else -> throw IllegalArgumentException("No log level $kind")
        }
    }
}
