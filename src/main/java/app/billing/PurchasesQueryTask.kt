package app.billing

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Answer of the Play store to the query of the user's purchases (those not yet checked by the
 * server): each goes to the waiting callback, or a message when the store could not answer.
 */
class PurchasesQueryTask(
    private val result: BillingResult,
    private val purchases: MutableList<Purchase>?,
    private val manager: PurchaseManager,
    private val context: Context,
) {
    suspend fun run() {
        purchasesResultRoutine(result, purchases, manager, context)
    }
}
