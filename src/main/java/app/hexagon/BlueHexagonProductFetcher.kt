/*
 * Follows the same flow as the data fetcher, but for product responses. A LoadSuccess has its JSON
 * parsed against the product response type and routed through AnalyticsLogger.handleResponse. A
 * TextValue updates uiState directly, and any other LoadResult throws InvalidStateError.
 */
package app.hexagon

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.d.DCacheDataGetBlueHexagonProductResponseType as BlueHexagonProductParseResponse

class BlueHexagonProductFetcher(
    val result: LoadResult,
    val viewModel: DeviceIdentifier,
    val product: PurchaseUpdate
) {
    suspend operator fun invoke() {
        if (result is LoadSuccess) {
            // Parse the loaded JSON and hand it to the response handler
            val parsed = a_2.h(result.json as String, BlueHexagonProductParseResponse().type)
            // Unlike the data fetcher, the success handler also receives the PurchaseUpdate given
            // to this fetcher, and the error handler gets code 1 instead of 0.
            val success = SuccessModelSaver(null, viewModel, product)
            val failure = FetchErrorHandler(1, null, viewModel)
            AnalyticsLogger.handleResponse(
                parsed as HttpModel<*>,
                success,
                failure
            )
        } else {
            if (result !is TextValue) {
                throw InvalidStateError()
            }
            viewModel.uiState.update(result.value)
        }
    }
}
