package app.billing

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * A small text badge laid over the content of the resumed activity (ActivityTracker keeps it on
 * the current one). It shows [badgeText]; with no text nothing is shown.
 */
object BadgeOverlay {
    const val BADGE_TAG = "badge_overlay"

    @JvmField
    var cachedActivity: WeakReference<Activity> = WeakReference(null)

    /** The text of the badge; null or empty shows none. */
    @JvmField
    @Volatile
    var badgeText: String? = null

    /** Whether the activity's window is translucent (a dialog-like screen gets no badge). */
    @JvmStatic
    fun isWindowTranslucent(activity: Activity): Boolean {
        val attrs = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        return try {
            attrs.getBoolean(0, false)
        } finally {
            attrs.recycle()
        }
    }

    /** Shows the badge on [activity], once, unless there is no text or the window is translucent. */
    @JvmStatic
    fun showBadge(activity: Activity) {
        val text = badgeText
        val parent = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val existing = parent.findViewWithTag<View>(BADGE_TAG)
        if (text.isNullOrEmpty() || isWindowTranslucent(activity)) {
            if (existing != null) parent.removeView(existing)
            return
        }
        if (existing is TextView) {
            existing.text = text
            return
        }
        val badge = TextView(activity)
        badge.tag = BADGE_TAG
        badge.text = text
        badge.setTextColor(Color.WHITE)
        badge.setBackgroundColor(0x99000000.toInt())
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val pad = (4 * activity.resources.displayMetrics.density).toInt()
        badge.setPadding(pad, pad / 2, pad, pad / 2)
        parent.addView(
            badge,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            )
        )
    }
}
