package app.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.ui.ImageDialog
import screens.ViewModelOwner
import strings.StringDecoder
import java.lang.ref.WeakReference

object DialogHelper {
    var activityRef: WeakReference<Activity>? = null
    var ownerRef: WeakReference<LifecycleOwner>? = null
    var dialog: ImageDialog? = null
    val mainHandler = Handler(Looper.getMainLooper())
    var lifecycleObserver: LifecycleCleaner? = null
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
        clearReferences()
        if (currentDialog == null) return
        try {
            val window = currentDialog.window
            val decor = window?.decorView
            if (currentDialog.isShowing && (decor != null && (decor.isAttachedToWindow || currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed))) {
                currentDialog.dismiss()
            }
        } catch (exception: RuntimeException) {
            ToastLogger.logError(StringDecoder.decode("") + exception.javaClass.simpleName)
        }
    }

    fun dismissActivity(activity: Activity?) {
        activity ?: return
        runOnMainThread(ActivityDialogTask(activity, 0))
    }

    fun dismissDialog() {
        runOnMainThread { dismissCurrent() }
    }

    fun dismissFor(owner: ViewModelOwner?) {
        dismissActivity(owner?.activity)
    }

    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }

    fun showForActivity(activity: Activity?) {
        activity ?: return
        runOnMainThread(ActivityDialogTask(activity, 1))
    }

    fun showFor(owner: ViewModelOwner?) {
        if (owner == null || !owner.isActive()) return
        val activity = owner.activity ?: return
        runOnMainThread(ActivityDialogTask(activity, 1))
    }
}
