package adutil

import android.util.Log

/** Log lines of the ad code. */
object AdLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("Ads", message)
    }

    @JvmStatic
    fun logFailure() {
        Log.w("Ads", "Signal collection failed")
    }
}
