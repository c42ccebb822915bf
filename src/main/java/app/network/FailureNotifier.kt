package app.network

import app.billing.ContentSwitchGate

/**
 * Told that the content switch could not be loaded: the switch's stored verdict is dropped and
 * the app keeps its own content (see [ContentSwitchGate.switchToLocalMode]).
 */
object FailureNotifier {
    @JvmStatic
    fun notifyFailure() {
        ContentSwitchGate.switchToLocalMode()
    }
}
