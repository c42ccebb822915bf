/*
 * Turns one finished reward request into home-screen updates: a LoadSuccess body becomes an
 * HttpModel<String> that AnalyticsLogger.handleResponse routes to a BlueHexagonRewardAction or a
 * FieldUpdater with case index 0, both bound to the view model, while a TextValue goes straight to
 * pagesMutable.
 */
package app.ui

import app.ui.FieldUpdater as BlueHexagonRewardErrorAction
import ui.HomeViewModel
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun loadBlueHexagonReward(result: LoadResult, viewModel: HomeViewModel) {
    if (result is LoadSuccess) {
        // Parse the raw body and hand it to the success / error handlers
        val type = object : TypeToken<HttpModel<String>>() {}.type
        val httpModel = com.android.billingclient.api.a_2.h(result.data as String, type) as HttpModel<String>
        AnalyticsLogger.handleResponse(
            httpModel,
            BlueHexagonRewardAction(viewModel, null),
            BlueHexagonRewardErrorAction(viewModel, null, 0)
        )
    } else if (result is TextValue) {
        viewModel.pagesMutable.send(result.value)
    } else {
        // Only LoadSuccess and TextValue are handled; every other LoadResult subtype throws
        // InvalidStateError.
        throw InvalidStateError()
    }
}
