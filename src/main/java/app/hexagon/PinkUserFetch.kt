/*
 * Handles a user load result. A success body is cast to String, read with the HttpModel<String>
 * type and passed to AnalyticsLogger.request together with PendingStore and FailureLambda code 4.
 * A text value goes to viewModel.messages instead.
 */
package app.hexagon

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun pinkUserFetch(result: LoadResult, viewModel: DeviceIdentifier) {
    when (result) {
        is LoadSuccess -> {
            AnalyticsLogger.request(
                a_2.h(
                    result.body as String,
                    object : TypeToken<HttpModel<String>>() {}.type
                ) as HttpModel<String>, PendingStore(viewModel, null), FailureLambda(4, null, viewModel))
        }

        is TextValue -> {
            viewModel.messages.g(result.value)
        }
    }
}
