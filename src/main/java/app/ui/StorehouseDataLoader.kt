/*
 * Handles a storehouse load result for a MessageViewModel2. A success string is made into an
 * HttpModel<String> by a_2.h and passed to handleResponse, with PagerContentLoader for success and
 * DispatchStringLambda(viewModel, null, 1) for failure.
 */
package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun loadStorehouseData(response: LoadResult, viewModel: MessageViewModel2) {
    when (response) {
        is LoadSuccess -> {
            val str = response.value as String
            val type = object : TypeToken<HttpModel<String>>() {}.type
            val data = com.android.billingclient.api.a_2.h(str, type) as HttpModel<String>
            AnalyticsLogger.handleResponse(
                data,
                PagerContentLoader(viewModel, null),
                DispatchStringLambda(viewModel, null, 1)
            )
        }
        is TextValue -> {
            // A TextValue result goes to storehouseErrorData, the same object the view model
            // exposes as storehouseError.
            viewModel.storehouseErrorData.g(response.value)
        }
    }
}
