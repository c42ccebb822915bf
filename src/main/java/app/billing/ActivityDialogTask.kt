package app.billing

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ui.ImageDialog
import java.lang.ref.WeakReference

/**
 * A step of [DialogHelper] run on the main thread: [kind] 1 shows the loading dialog over
 * [activity] (once per activity, replacing one shown over another activity); 0 dismisses it
 * when it is shown over [activity].
 */
class ActivityDialogTask(private val activity: Activity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> show()
            else -> if (DialogHelper.activityRef?.get() === activity) DialogHelper.dismissCurrent()
        }
    }

    private fun show() {
        val current = DialogHelper.dialog
        if (current != null && DialogHelper.activityRef?.get() === activity && current.isShowing) {
            return
        }
        DialogHelper.dismissCurrent()
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val dialog = ImageDialog(activity)
        DialogHelper.dialog = dialog
        DialogHelper.activityRef = WeakReference(activity)
        if (activity is LifecycleOwner) {
            val cleaner = LifecycleCleaner()
            DialogHelper.ownerRef = WeakReference(activity)
            DialogHelper.lifecycleObserver = cleaner
            activity.lifecycle.addObserver(cleaner)
        }
        dialog.setOnDismissListener {
            if (DialogHelper.dialog === dialog) {
                DialogHelper.clearReferences()
            }
        }
        dialog.show()
    }
}
