package app.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.AppUtils

/**
 * Watches the app's screens for the SDK once started: which activity is in front ([current],
 * null when none) and how many times a screen came to the front ([resumeCount]).
 */
class EventMonitor : Application.ActivityLifecycleCallbacks {
    @Volatile
    var current: String? = null
        private set

    @Volatile
    var resumeCount: Int = 0
        private set

    private var started = false

    /** Registers with the application; a second call does nothing. */
    @Synchronized
    fun start() {
        if (started || !enabled) return
        AppUtils.getApp().registerActivityLifecycleCallbacks(this)
        started = true
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity.javaClass.name
        resumeCount++
    }

    override fun onActivityPaused(activity: Activity) {
        if (current == activity.javaClass.name) {
            current = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val INSTANCE = EventMonitor()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false
    }
}
