package app.remote

import android.util.Log

/** The app's log of remote (push) events, such as a finished topic subscription: a line in the system log. */
object RemoteLog {
    private const val TAG = "RemoteLog"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
