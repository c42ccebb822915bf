package support

import app.sdk.EventRecord
import app.sdk.LayoutWatcher

/**
 * After an event was tracked: when tracking or sending is off it was not sent, so the watcher
 * keeps it for a later sweep.
 */
class SendEventTask(
    private val watcher: LayoutWatcher,
    private val record: EventRecord,
    private val trackingEnabled: Boolean,
    private val sendingEnabled: Boolean
) : Runnable {
    override fun run() {
        if (!trackingEnabled || !sendingEnabled) {
            try {
                watcher.keep(record)
            } catch (e: Throwable) {
                watcher.onError(e)
            }
        }
    }
}
