/*
 * Routes a LoadResult for StatusViewModel2: a LoadSuccess payload, which must be a String, becomes
 * an HttpModel<String> for AnalyticsLogger.handleResponse, and a TextValue is posted to
 * owner.firstMutable.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

internal suspend fun bindEmailCoroutine(
    result: LoadResult,
    owner: StatusViewModel2,
    email: String
) {
    if (result is LoadSuccess) {
        val responseModel =
            com.android.billingclient.api.a_2.h(result.value as String, object : TypeToken<HttpModel<String>>() {}.type) as HttpModel<String>
        AnalyticsLogger.handleResponse(
            responseModel,
            SaveInfoTitleFetcher(email, owner, null),
            StringDispatchAction(owner, null, 1)
        )
    } else if (result is TextValue) {
        owner.firstMutable.post(result.value)
    } else {
        // Any other LoadResult subtype lands here, so a new subtype needs its own branch.
        throw InvalidStateError()
    }
}
