/*
 * Reacts to a loaded consent form by reading the stored consent status. When the status is 2, it
 * shows the form's web view in a non-cancelable, full-window translucent dialog over the login
 * screen. Otherwise it records in shared preferences that consent was handled and invokes the
 * scoped action with true. Showing the form ties it to the activity through lifecycle callbacks,
 * the form's activity holder and a FlagSaver dismiss listener, and it has to happen on the main
 * thread.
 */
package app.billing

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import actions.IntArgAction
import androidx.core.view.WindowCompat as WindowHelper
import consent.ConsentFormLoadListener
import consentflow.ConsentHolder
import consentform.BridgeTask
import consentform.FormErrorInfo
import consentform.FormLifecycleCallbacks
import consentform.LoadedForm
import dev.bright.ultra.space.expert.SysLoginScreen
import java.util.Objects

class ConsentFormListener(
    val myActivity: SysLoginScreen,
    val scoped: IntArgAction
) : ConsentFormLoadListener {

    override fun onConsentFormLoaded(form: LoadedForm) {
        val state = ConsentHolder.consentState
        // The ready flag is read under the state's lock. Until it is set, the status counts as 0
        // and the stored preference is never read.
        val ready = synchronized(state.lock) { state.ready }
        val status = if (!ready) 0 else state.storage.prefs.getInt("consent_status", 0)

        // Consent is required: show the form in a full-screen dialog.
        if (status == 2) {
            val listener = FlagSaver(scoped)
            // The thread check guards only the status-2 path, so a background call throws here
            // before any form state is touched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("Method must be call on main thread.")
            }
            // The showing flag is claimed atomically, so a second attempt reports error code 3
            // through the listener instead of opening another dialog. Its message stays empty
            // unless the form is still loading.
            if (!form.showing.compareAndSet(false, true)) {
                listener.handleResult(
                    FormErrorInfo(
                        3,
                        if (!form.stillLoading) "" else "Privacy options form is being loading. Please try again later."
                    ).toError()
                )
                return
            }
            val webView = form.webView
            val bridge = webView.bridge
            // requireNonNull throws if the web view has no bridge, before any bridge task is
            // posted to the web view's handler.
            Objects.requireNonNull(bridge)
            webView.handler.post(BridgeTask(bridge, 0))
            val callbacks = FormLifecycleCallbacks(form, myActivity)
            // The callbacks are both registered with the application and kept on the form, so
            // later teardown can reach them.
            form.application.registerActivityLifecycleCallbacks(callbacks)
            form.lifecycleCallbacks.set(callbacks)
            form.activityHolder.activity = myActivity
            val dialog = Dialog(myActivity, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.setContentView(form.webView)
            dialog.setCancelable(false)
            val window = dialog.window
            // A null window ends the method here with error code 3 passed to the listener, and the
            // dialog is never shown.
            if (window == null) {
                listener.handleResult(FormErrorInfo(3, "Activity with null windows is passed in.").toError())
                return
            }
            window.setLayout(-1, -1)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setFlags(16777216, 16777216)
            WindowHelper.setDecorFitsSystemWindows(window, false)
            // Order matters here: the listener is stored on the form, the dialog is shown and
            // saved on the form, and only then is the presented event sent to the web view.
            form.dismissListener.set(listener)
            dialog.show()
            form.dialog = dialog
            form.webView.sendEvent("UMP_messagePresented", "")
            return
        }
        val sharedPreferences = PrefStore.PREFS.value
        val successKey = PrefKeys.consentHandledKey

        // apply() writes asynchronously, so the flag may not be on disk yet when the scoped action
        // runs with true.
        sharedPreferences.edit().putBoolean(successKey, true).apply()
        scoped.invoke(true)
    }
}
