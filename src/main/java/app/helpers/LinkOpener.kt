package app.helpers

import android.app.Activity
import app.billing.BillingEvent
import app.billing.PurchaseManager

// Starts the Play Billing purchase of the hexagon tab's floating offer (the product id comes from
// PrivacyCache.coreModel). The caller shows the loading dialog first: onFlowStarted runs when the
// purchase sheet is launched, onUnavailable when there is no product or no billing connection
// (as here, with no store), onResult with the purchase outcome.
object LinkOpener {
    @JvmStatic
    fun open(
        activity: Activity,
        productId: String,
        onResult: (BillingEvent) -> Unit,
        onFlowStarted: () -> Any?,
        onUnavailable: () -> Any?
    ) {
        if (productId.isEmpty()) {
            onUnavailable()
            return
        }
        val manager = PurchaseManager.lock.store
        manager.connect(activity) { ready: Boolean ->
            if (ready) {
                PurchaseManager.purchaseProduct(manager, activity, productId, onResult) { onFlowStarted() }
            } else {
                onUnavailable()
            }
        }
    }
}
