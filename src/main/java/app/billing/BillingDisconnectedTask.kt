package app.billing

import app.util.AppUtil
import dev.bright.ultra.space.expert.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Play store dropped the billing connection (TaggedHolder as the client's state listener):
 * the manager is no longer connected, and a purchase flow that was waiting ends with a message,
 * so nothing counts as paid.
 */
class BillingDisconnectedTask(
    private val manager: PurchaseManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.connected = false
        if (manager.purchaseInProgress) {
            manager.purchaseInProgress = false
            manager.callback?.invoke(MessageState(AppUtil.appContext().getString(R.string.generic_billing_error)))
        }
    }
}
