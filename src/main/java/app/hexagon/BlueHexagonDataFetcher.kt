/*
 * Resolves a finished load for the hexagon data screen. A LoadSuccess has its JSON string parsed
 * against the DCacheDataGetBlueHexagonDataResponseType type token. The result is passed as an
 * HttpModel to AnalyticsLogger.handleResponse, together with a success handler and an error
 * handler bound to the view model. A TextValue goes straight into uiState, and any other result
 * throws InvalidStateError.
 */
package app.hexagon

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.d.DCacheDataGetBlueHexagonDataResponseType as BlueHexagonDataParseResponse

class BlueHexagonDataFetcher(
    val result: LoadResult,
    val viewModel: DeviceIdentifier
) {
    suspend operator fun invoke() {
        if (result is LoadSuccess) {
            // Parse the loaded JSON and hand it to the response handler
            val parsed = a_2.h(result.json as String, BlueHexagonDataParseResponse().type)
            val success = FetchSuccessHandler(viewModel, null)
            // Code 0 marks errors coming from this fetcher; the product fetcher passes 1 to the
            // same handler class.
            val failure = FetchErrorHandler(0, null, viewModel)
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
