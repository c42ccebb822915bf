/*
 * Turns the billing setup result into a yes/no for the caller. OK passes true. Any other code
 * first sends a generic error MessageState through the manager's callback, then passes false.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import dev.bright.ultra.space.expert.R

/**
 * Routine for connection result.
 */
public suspend fun connectResultRoutine(
    result: BillingResult,
    callback: (Boolean) -> Unit,
    manager: PurchaseManager,
    context: Context
) {
    if (result.responseCode == BillingResponseCode.OK) {
        callback(true)
    } else {
        manager.callback?.invoke(MessageState(context.getString(R.string.generic_billing_error)))
        callback(false)
    }
}
