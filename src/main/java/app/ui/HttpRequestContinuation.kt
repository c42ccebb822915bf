/*
 * Dispatches a load result: a LoadSuccess value is cast to String, passed with an
 * HttpModel<String> type to a_2.h, and given to AnalyticsLogger.handleResponse with two viewModel
 * callbacks; a TextValue updates pagesMutable.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun handleHttpRequestModel(model: LoadResult, viewModel: ContentViewModel2) {
    when (model) {
        is LoadSuccess -> {
            // The anonymous TypeToken subclass keeps String as a runtime type argument, which a
            // plain class literal would lose.
            val responseType = object : TypeToken<HttpModel<String>>() {}.type
            val httpModel = a_2.h(model.value as String, responseType) as HttpModel<String>
            AnalyticsLogger.handleResponse(httpModel, RewardLoadCoroutine(viewModel, null), FieldUpdater(viewModel, null, 3))
        }
        is TextValue -> {
            viewModel.pagesMutable.update(model.value)
        }
    }
}
