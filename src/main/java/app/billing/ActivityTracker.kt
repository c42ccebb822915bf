package app.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Tracks the most recent activity to attach the overlay badge.
 */
public class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // 1) store as current
        val previous = BadgeOverlay.cachedActivity.get()
        BadgeOverlay.cachedActivity = WeakReference(activity)

        // 1.5) If we're entering a translucent window, dispose of any existing badge overlay
        if (BadgeOverlay.isWindowTranslucent(activity) && previous != null) {
            val parent = previous.findViewById<ViewGroup>(android.R.id.content)
            if (parent != null) {
                val badgeView = parent.findViewWithTag<View>(BadgeOverlay.BADGE_TAG)
                if (badgeView != null) {
                    parent.removeView(badgeView)
                }
            }
        }

        // 2) try to show badge…
        BadgeOverlay.showBadge(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (BadgeOverlay.cachedActivity.get() === activity) {
            BadgeOverlay.cachedActivity.clear()
        }
    }
}
