/*
 * Routes a LoadResult for ContentViewModel: a LoadSuccess string payload becomes an
 * HttpModel<String> for AnalyticsLogger.handleResponse with StorySayFinishedFetcher and
 * ForwardStringLambda(7), and a TextValue is posted to mutableItems.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

internal suspend fun sayFinishedCoroutine(
    result: LoadResult,
    owner: ContentViewModel
) {
    if (result is LoadSuccess) {
        val responseModel =
            com.android.billingclient.api.a_2.h(result.value as String, object : TypeToken<HttpModel<String>>() {}.type) as HttpModel<String>
        AnalyticsLogger.handleResponse(
            responseModel,
            StorySayFinishedFetcher(owner, null),
            ForwardStringLambda(7, owner, null)
        )
    } else if (result is TextValue) {
        owner.mutableItems.post(result.value)
    } else {
        // Results that are neither LoadSuccess nor TextValue raise InvalidStateError.
        throw InvalidStateError()
    }
}
