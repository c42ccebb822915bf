/*
 * Handles the load result for special offers. A success body is sent through
 * AnalyticsLogger.request with a lambda as the second argument and FailureLambda code 5 as the
 * third. The lambda forwards each response string to specialOffersPurchaseReport, along with the
 * captured enableProcessing flag, view model and purchase info.
 */
package app.hexagon

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.TextValue
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun specialOffersFetch(
    result: LoadResult,
    viewModel: DeviceIdentifier,
    enableProcessing: Boolean,
    purchaseInfo: PurchaseUpdate
) {
    // A TextValue result goes to viewModel.loadErrors, where the other fetchers use messages.
    when (result) {
        is LoadSuccess ->
            AnalyticsLogger.request(
                a_2.h(
                    result.body as String,
                    object : TypeToken<HttpModel<String>>() {}.type
                ) as HttpModel<String>,
                { response -> specialOffersPurchaseReport(response, enableProcessing, viewModel, purchaseInfo) },
                FailureLambda(5, null, viewModel))
        is TextValue -> viewModel.loadErrors.g(result.value)
    }
}
