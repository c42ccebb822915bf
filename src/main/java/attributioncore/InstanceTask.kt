package attributioncore

import app.sdk.Singular

/**
 * Work posted to the attribution SDK's worker thread. Kind 1: the SDK was started again with a
 * link that opened the app, so a session is sent now to report that link.
 */
class InstanceTask(val instance: Singular, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                if (Singular.instance === instance && instance.config.deepLink != null) {
                    Singular.sendSession(System.currentTimeMillis())
                }
            }
        }
    }
}
