package app.processor

import java.util.concurrent.atomic.AtomicBoolean

/** The SDK's processing of events on the device; [enabled] is its switch, [started] its state. */
class EventProcessor {
    companion object {
        @JvmField
        val INSTANCE = EventProcessor()

        @JvmField
        val enabled = AtomicBoolean(false)

        @JvmField
        val started = AtomicBoolean(false)

        @JvmStatic
        fun start() {
            if (enabled.get()) started.set(true)
        }
    }
}
