// Stand-in for Google's user messaging platform (UMP; not served here). No consent service can be
// reached from this build, and no consent form is ever required here: the request stores the answer
// "not required" and hands the (never shown) form to the success listener on the main thread, as the
// sign-in screen's listener expects. The failure listener is never called.
package consent

import android.app.Activity
import android.os.Handler
import android.os.Looper
import consentflow.ConsentHolder
import consentform.LoadedForm

class ConsentRequestTask(
    private val module: ConsentModule,
    private val activity: Activity,
    private val params: Any?,
    private val successListener: ConsentFormLoadListener,
    private val failureListener: ConsentFormLoadFailureListener,
) : Runnable {

    override fun run() {
        val state = ConsentHolder.consentState
        state.storage.prefs.edit().putInt("consent_status", NOT_REQUIRED).apply()
        synchronized(state.lock) {
            state.ready = true
        }
        val form = LoadedForm(activity.application)
        Handler(Looper.getMainLooper()).post { successListener.onConsentFormLoaded(form) }
    }

    companion object {
        const val NOT_REQUIRED = 1
    }
}
