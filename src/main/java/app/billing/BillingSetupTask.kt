package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import app.util.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Answer of the Play store to a billing connection (TaggedHolder as the client's state listener):
 * the manager is marked connected or not, and [callback] hears whether the store is ready; a store
 * that is not there is a message to the waiting purchase callback, so nothing counts as paid.
 */
class BillingSetupTask(
    private val result: BillingResult,
    private val callback: G5.l_2?,
    private val manager: PurchaseManager,
    private val context: Context?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.connected = result.responseCode == BillingResponseCode.OK
        connectResultRoutine(result, { ready -> callback?.invoke(ready) }, manager, context ?: AppUtil.appContext())
    }
}
