/*
 * Tracks whether any activity of the app is started by counting lifecycle events. callbacks raises
 * and lowers startedCount, and isForeground reads it. The callbacks count nothing until they are
 * registered with the Application, which the registered flag records.
 */
package data

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities, so the app knows whether it is in the foreground; registered
 * once by the application.
 */
object ForegroundMonitor {
    @JvmField
    var registered: Boolean = false

    /**
     * With two activities started the count is 2; when one stops it drops to 1, and the app still
     * counts as foreground.
     */
    @JvmField
    var startedCount: Int = 0

    @JvmStatic
    val isForeground: Boolean
        get() = startedCount > 0

    @JvmField
    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) { startedCount++ }
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        // The guard keeps the count at zero when a stop arrives for an activity started before
        // registration.
        override fun onActivityStopped(activity: Activity) { if (startedCount > 0) startedCount-- }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
