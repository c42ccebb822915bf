package app.callback

import android.app.ActivityManager
import android.content.Context
import app.base.AppUtils
import app.diagnostics.AnrDetector

/**
 * Background runnables of the SDK's diagnostics kept in one class; [kind] picks the one run:
 * 16 is the ANR check that AnrDetector schedules every 500 ms (the app's processes in an error
 * state are looked at through the ActivityManager).
 */
class SizedCache(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val manager = AppUtils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (manager != null) {
                    AnrDetector.checkForAnr(manager)
                }
            }
            else -> throw IllegalArgumentException("No task $kind")
        }
    }
}
