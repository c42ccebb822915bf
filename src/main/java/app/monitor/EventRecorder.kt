package app.monitor

import android.os.Bundle

/**
 * Records an analytics event: its origin, name and parameters, whether the app's user id goes
 * with it, whether listeners are told, and when it happened (ms).
 */
interface EventRecorder {
    fun record(origin: String, name: String, params: Bundle?, withUserId: Boolean, notifyListeners: Boolean, timestamp: Long)
}
