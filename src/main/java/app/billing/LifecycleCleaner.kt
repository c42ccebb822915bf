package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Watches the activity that shows the loading dialog: when it is destroyed, the dialog goes. */
class LifecycleCleaner : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            DialogHelper.dismissCurrent()
        }
    }
}
