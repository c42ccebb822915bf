/*
 * Handles a purchases query result. With an OK code and a non-null list, each purchase goes
 * through emitPurchase, producing one PurchaseUpdate per item; otherwise the callback gets a
 * default MessageState. An OK but empty list emits nothing.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import dev.bright.ultra.space.expert.R

/**
 * Routine for handling the result of purchase queries.
 */
public suspend fun purchasesResultRoutine(
    result: BillingResult,
    purchases: MutableList<Purchase>?,
    manager: PurchaseManager,
    context: Context
) {
    if (result.responseCode == BillingResponseCode.OK && purchases != null) {
        purchases.forEach { PurchaseManager.emitPurchase(manager, it) }
    } else {
        manager.callback?.invoke(MessageState(context.getString(R.string.default_message)))
    }
}
