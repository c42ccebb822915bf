/*
 * Turns a finished product-details query into a launched purchase screen. On an OK result with at
 * least one product, it builds flow parameters from that product, launches the flow, and calls
 * onFlowInitiated only if the launch reports OK. Every failure sends a MessageState to the
 * manager's callback instead.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsResult
import dev.bright.ultra.space.expert.R

/**
 * Directly initiates billing flow when product details query returns successfully.
 */
public suspend fun launchFlowRoutine(
    billingResult: BillingResult,
    queryResult: QueryProductDetailsResult,
    profileId: String,
    manager: PurchaseManager,
    activity: Activity,
    onFlowInitiated: () -> Unit
) {
    if (billingResult.responseCode == BillingResponseCode.OK &&
        queryResult.productDetailsList.isNotEmpty()) {

        // Only the first entry of the list is used; any further products returned are ignored.
        val detailsParam = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(queryResult.productDetailsList[0])
            .build()

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(detailsParam))
            .setObfuscatedAccountId(PrefKeys.storedValue)
            .setObfuscatedProfileId(profileId)
            .build()

        // The safe calls yield null when billingClient is null, and null differs from OK, so a
        // missing client takes the billing_flow_error branch.
        val launchResult = manager.billingClient?.launchBillingFlow(activity, flowParams)?.responseCode
        if (launchResult != BillingResponseCode.OK) {
            manager.callback?.invoke(MessageState(activity.getString(R.string.billing_flow_error)))
            return
        }

        onFlowInitiated()
    } else {
        manager.callback?.invoke(MessageState(activity.getString(R.string.product_details_error)))
    }
}
