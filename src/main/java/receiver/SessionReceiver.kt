package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sdk.Singular

/**
 * Registered while a session runs: when the network comes back, the queued requests of the
 * attribution SDK are sent.
 */
class SessionReceiver(private val singular: Singular) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        singular.sender.flush()
    }
}
