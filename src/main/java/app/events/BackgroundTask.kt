package app.events

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.sdk.AttributionSession

/**
 * Background work of the attribution bridge, started on its own thread; [kind] picks it:
 * 19 asks Google Play's licensing service about the install for the licensing key [key] (the
 * bridge has already marked the key as asked in the "singular-licensing-api" preferences).
 * Where the service can't be bound (no Play Store), the mark is taken back so that a later
 * attribution response asks again. [owner] is the bridge that started the task and [session]
 * the attribution session.
 */
class BackgroundTask(
    @JvmField val owner: Any?,
    @JvmField val session: AttributionSession,
    @JvmField val key: String?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            19 -> checkLicence()
            else -> throw IllegalArgumentException("No task $kind")
        }
    }

    private fun checkLicence() {
        val context = session.context
        val intent = Intent(LICENSING_ACTION).setPackage(PLAY_STORE_PACKAGE)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The service answers; the check is done for this key.
                try {
                    context.unbindService(this)
                } catch (e: IllegalArgumentException) {
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val bound = try {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: SecurityException) {
            false
        }
        if (!bound && key != null) {
            context.getSharedPreferences(PREFS, 0).edit().remove(key).apply()
        }
    }

    companion object {
        private const val PREFS = "singular-licensing-api"
        private const val LICENSING_ACTION = "com.android.vending.licensing.ILicensingService"
        private const val PLAY_STORE_PACKAGE = "com.android.vending"
    }
}
