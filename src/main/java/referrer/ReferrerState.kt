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
                    if (!finished) {
                        finished = true
                        onDone(this@ReferrerState)
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    if (!finished) {
                        finished = true
                        onDone(this@ReferrerState)
                    }
                }
            })
        } catch (e: RuntimeException) {
            onDone(this)
        }
    }

    fun close() {
        client.endConnection()
    }
}
