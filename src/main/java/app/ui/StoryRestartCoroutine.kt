/*
 * Routes a LoadResult for SaveInfoViewModel: a string payload in LoadSuccess becomes an
 * HttpModel<String> handled by AnalyticsLogger.handleResponse with DefaultSuccessFetcher and
 * StringDispatchAltAction(0), and a TextValue is posted to loadingLiveData.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

internal suspend fun storyRestartCoroutine(
    result: LoadResult,
    owner: SaveInfoViewModel
) {
    if (result is LoadSuccess) {
        val responseModel = com.android.billingclient.api.a_2.h(
            result.value as String, object : TypeToken<HttpModel<String>>() {}
                .type
        ) as HttpModel<String>
        AnalyticsLogger.handleResponse(
            responseModel,
            DefaultSuccessFetcher(owner, null),
            StringDispatchAltAction(0, owner, null)
        )
    } else if (result is TextValue) {
        // The TextValue's value is posted as it is, without parsing.
        owner.loadingLiveData.post(result.value)
    } else {
        throw InvalidStateError()
    }
}
