package attributioncore

import android.util.Log

/** Log of the attribution SDK (app/sdk): its errors go to the system log under one tag. */
object AttributionLog {
    const val TAG = "Attribution"

    @JvmStatic
    fun logError(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.d(TAG, message)
    }
}
