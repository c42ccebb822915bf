/*
 * Asks the client for the user's purchases of one decoded product type and hands the reply to a
 * new BillingListener built for this manager and context; a null client skips the query.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.QueryPurchasesParams
import strings.StringDecoder

/**
 * Routine for querying purchases once connected.
 */
public suspend fun queryPurchasesRoutine(manager: PurchaseManager, context: Context) {
    val queryParams = QueryPurchasesParams.newBuilder()
        .setProductType(StringDecoder.decode(""))
        .build()
    manager.billingClient?.queryPurchasesAsync(
        queryParams,
        BillingListener(manager, context)
    )
}
