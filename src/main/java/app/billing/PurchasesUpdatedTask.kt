package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import dev.bright.ultra.space.expert.R

/**
 * Answer of the Play store to a purchase flow: each bought purchase goes to the waiting callback
 * as a purchase update (the server then checks it); a cancelled or failed flow, or a store that is
 * not there, goes to it as a message, so nothing counts as paid.
 */
class PurchasesUpdatedTask(
    private val result: BillingResult,
    private val purchases: List<Purchase>?,
    private val manager: PurchaseManager,
    private val context: Context,
) {
    suspend fun run() {
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    PurchaseManager.emitPurchase(manager, purchase)
                }
            }
            return
        }
        manager.purchaseInProgress = false
        val message = if (result.responseCode == BillingResponseCode.USER_CANCELED) {
            context.getString(R.string.default_message)
        } else {
            context.getString(R.string.billing_flow_error)
        }
        manager.callback?.invoke(MessageState(message))
    }
}
