/*
 * Builds a details request for a single product id, whose type comes from a decoded constant, and
 * asks the billing client for its details. The reply is then passed to launchFlowRoutine in a new
 * coroutine.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * Routine to query product details and initiate purchase flow.
 */
public suspend fun queryProductRoutine(
    productId: String,
    manager: PurchaseManager,
    profileId: String,
    activity: Activity,
    onFlowInitiated: () -> Unit
) {
    val productRequest = QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(StringDecoder.decode(""))
                    .build()
            )
        )
        .build()

    // The response callback relaunches on manager.scope, because this suspend function returns
    // before the reply arrives.
    manager.billingClient?.queryProductDetailsAsync(productRequest) { billingResult, queryResult ->
        manager.scope.launch {
            launchFlowRoutine(billingResult, com.android.billingclient.api.QueryProductDetailsResult(queryResult), profileId, manager, activity, onFlowInitiated)
        }
    }
}
