/*
 * Turns a LoadResult from a purchase call into StatusViewModel updates, mirroring
 * ProfileUploadLoader. A LoadSuccess body becomes HttpModel<String> and goes to handleResponse
 * with a PurchaseSuccessHandler and a DispatchStringLambda. A TextValue goes to mutableLoading,
 * and any other result throws.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.TextValue
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

class SuperUserLoader(
    private val response: LoadResult,
    private val viewModel: StatusViewModel,
    private val purchaseData: PurchaseUpdate
) {
    suspend fun load() {
        when (response) {
            is LoadSuccess -> {
                val response2 = com.android.billingclient.api.a_2.h(
                    response.body,
                    object : TypeToken<HttpModel<String>>() {}.type
                ) as HttpModel<String>
                // purchaseData passes through unchanged so the success handler can log the store
                // productId.
                val ptr0 = PurchaseSuccessHandler( viewModel, purchaseData )
                val ptr1 = DispatchStringLambda(viewModel, null, 3)
                AnalyticsLogger.handleResponse(response2, ptr0, ptr1)
            }
            is TextValue -> viewModel.mutableLoading.value = response.value
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
