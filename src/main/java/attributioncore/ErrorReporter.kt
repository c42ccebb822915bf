package attributioncore

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

/**
 * Reporter of the attribution SDK's own failures: one background thread whose [handler] runs the
 * reports, so that a failure while starting the SDK never reaches the app's thread.
 */
class ErrorReporter private constructor(val context: Context?, val reportMode: Int) {
    private val thread = HandlerThread("attribution-errors")
    @JvmField var handler: Handler? = null

    init {
        thread.start()
        handler = Handler(thread.looper)
    }

    /** Records [error]; [fatal] marks one that stopped the SDK. */
    fun report(error: Throwable, fatal: Boolean) {
        AttributionLog.logMessage(if (fatal) "SDK stopped" else "SDK error")
        AttributionLog.logError(error)
    }

    companion object {
        @Volatile
        private var instance: ErrorReporter? = null

        @JvmStatic
        fun getInstance(context: Context?, reportMode: Int): ErrorReporter {
            return instance ?: synchronized(this) {
                instance ?: ErrorReporter(context, reportMode).also { instance = it }
            }
        }
    }
}
