package app.observer

import java.util.concurrent.atomic.AtomicBoolean

/** The SDK's watch of the app's screens; [enabled] is its switch. */
class ActivityObserver {
    companion object {
        @JvmField
        val INSTANCE = ActivityObserver()

        @JvmField
        val enabled = AtomicBoolean(false)
    }
}
