/*
 * Keeps one process-wide loading dialog, plus weak references to its activity and lifecycle owner,
 * and routes every show and dismiss request onto the main thread. Show requests run an
 * ActivityDialogTask built with 1, and dismissActivity runs one built with 0. dismissDialog goes
 * through dismissCurrent, which clears all shared references before dismissing. The showLoading,
 * showDialog, startTracking, hideLoading and dismiss entry points only forward to these paths.
 */
package app.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.ui.ImageDialog
import fragment.app.ViewModelOwner
import fragment.app.isActive
import strings.StringDecoder
import java.lang.ref.WeakReference

object DialogHelper {
    /**
     * Weak references let the activity and owner be collected while this object still holds them;
     * get() then returns null.
     */
    var activityRef: WeakReference<Activity>? = null
    var ownerRef: WeakReference<LifecycleOwner>? = null
    var dialog: ImageDialog? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    var lifecycleObserver: LifecycleCleaner? = null
    /**
     * Detaches the lifecycle observer only if both the observer and a still-living owner exist. It
     * also drops the dialog's dismiss listener so the old listener is not invoked on a later
     * dismissal, then nulls every shared field.
     */
    fun clearReferences() {
        val observer = lifecycleObserver
        val ref = ownerRef
        if (observer != null && ref != null) {
            val owner = ref.get()
            owner?.lifecycle?.removeObserver(observer)
        }
        dialog?.setOnDismissListener(null)
        dialog = null
        activityRef = null
        ownerRef = null
        lifecycleObserver = null
    }

    fun dismissCurrent() {
        val currentDialog = dialog
        val currentActivity = activityRef?.get()
        // The dialog and activity are read into locals first, because clearReferences nulls the
        // fields they come from.
        clearReferences()
        if (currentDialog == null) return
        try {
            val window = currentDialog.window
            val decor = window?.decorView
            // The dialog is dismissed only if it is showing and its decor view exists, and that
            // view is either attached or its activity is neither finishing nor destroyed.
            if (currentDialog.isShowing && (decor != null && (decor.isAttachedToWindow || currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed))) {
                currentDialog.dismiss()
            }
        } catch (exception: RuntimeException) {
            ToastLogger.logError(StringDecoder.decode("") + exception.javaClass.simpleName)
        }
    }

    @JvmStatic
    fun dismissActivity(activity: Activity?) {
        activity ?: return
        runOnMainThread(ActivityDialogTask(activity, 0))
    }

    @JvmStatic
    fun dismissDialog() {
        runOnMainThread { dismissCurrent() }
    }

    @JvmStatic
    fun dismissFor(owner: ViewModelOwner?) {
        dismissActivity(owner?.activity)
    }

    /**
     * Runs the block at once when already on the main thread; otherwise it posts the block to the
     * main-looper handler, so the call can return before the block runs.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }

    @JvmStatic
    fun showForActivity(activity: Activity?) {
        activity ?: return
        runOnMainThread(ActivityDialogTask(activity, 1))
    }

    @JvmStatic
    fun showFor(owner: ViewModelOwner?) {
        // Unlike showForActivity, this shows nothing when the owner is null, inactive or has no
        // activity.
        if (owner == null || !owner.isActive) return
        val activity = owner.activity ?: return
        runOnMainThread(ActivityDialogTask(activity, 1))
    }

    /** Shows the loading dialog over [activity]. */
    @JvmStatic
    fun showLoading(activity: Activity?) {
        showForActivity(activity)
    }

    /** Shows the loading dialog over the activity of [owner]. */
    @JvmStatic
    fun showLoading(owner: ViewModelOwner?) {
        showFor(owner)
    }

    @JvmStatic
    fun showDialog(owner: ViewModelOwner?) {
        showFor(owner)
    }

    /** Shows the loading dialog over [activity] while its work runs. */
    @JvmStatic
    fun startTracking(activity: Activity?) {
        showForActivity(activity)
    }

    /** Dismisses the loading dialog, whichever activity shows it. */
    @JvmStatic
    fun hideLoading() {
        dismissDialog()
    }

    @JvmStatic
    fun dismiss() {
        dismissDialog()
    }
}
