package referrer

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

// The sign-in's install referrer lookup: connects to the Play install referrer service, keeps the
// referrer text it gives ([referrer], empty when the service is missing or fails) and calls back
// once; close() ends the connection.
class ReferrerState(context: Context) {
    val client: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
    var referrer: String = ""
    private var finished = false

    fun start(onDone: (ReferrerState) -> Unit) {
        finished = false
        try {
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            referrer = client.installReferrer.installReferrer ?: ""
                        } catch (e: RemoteException) {
                            referrer = ""
                        }
                    }
                    finish(onDone)
                }

                override fun onInstallReferrerServiceDisconnected() {
                    finish(onDone)
                }
            })
        } catch (e: RuntimeException) {
            onDone(this)
        }
    }

    /** Calls [onDone] on the first result only. */
    private fun finish(onDone: (ReferrerState) -> Unit) {
        if (!finished) {
            finished = true
            onDone(this)
        }
    }

    fun close() {
        client.endConnection()
    }
}
