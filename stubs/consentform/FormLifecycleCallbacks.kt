// Stand-in for Google's user messaging platform (UMP; not served here): closes a shown form when
// the activity that shows it goes away.
package consentform

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FormLifecycleCallbacks(
    private val form: LoadedForm,
    private val activity: Activity,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(destroyed: Activity) {
        if (destroyed !== activity) return
        form.dialog?.dismiss()
        form.dialog = null
        form.activityHolder.activity = null
        form.showing.set(false)
        form.application.unregisterActivityLifecycleCallbacks(this)
        form.lifecycleCallbacks.compareAndSet(this, null)
    }

    override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(started: Activity) {}
    override fun onActivityResumed(resumed: Activity) {}
    override fun onActivityPaused(paused: Activity) {}
    override fun onActivityStopped(stopped: Activity) {}
    override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
}
