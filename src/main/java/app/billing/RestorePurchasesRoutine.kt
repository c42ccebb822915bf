/*
 * Reports a restore attempt through the manager's callback. A non-OK code sends restore_failed,
 * and OK with an empty list sends no_previous_purchases. Otherwise the list is filtered by
 * purchase state, and each remaining purchase goes through emitPurchase.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import dev.bright.ultra.space.expert.R

/**
 * Routine for handling restore purchases result.
 */
public suspend fun restorePurchasesRoutine(
    result: BillingResult,
    purchases: MutableList<Purchase>,
    manager: PurchaseManager,
    context: Context
) {
    val responseOk = result.responseCode == BillingResponseCode.OK

    if (responseOk) {
        // An empty list counts as a successful restore with nothing to restore, not as a failure.
        if (purchases.isNotEmpty()) {
            purchases.forEach { purchase ->
                if (purchase.purchaseState != PurchaseState.PURCHASED) {
                    PurchaseManager.emitPurchase(manager, purchase)
                }
            }
        } else {
            manager.callback?.invoke(MessageState(context.getString(R.string.no_previous_purchases)))
        }
    } else {
        manager.callback?.invoke(MessageState(context.getString(R.string.restore_failed)))
    }
}
