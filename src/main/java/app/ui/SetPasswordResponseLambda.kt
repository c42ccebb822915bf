/*
 * Handles the result of a set-password request. On LoadSuccess, the string body is parsed into an
 * HttpModel<String> using the captured response type and passed to AnalyticsLogger.handleResponse
 * along with two handlers built from the view model. On TextValue, the text is posted to
 * errorMessage, and any other LoadResult does nothing.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun setPasswordResponse(loadResult: LoadResult, owner: PinkSetViewModel) {
    when (loadResult) {
        is LoadSuccess -> {
            val data = com.android.billingclient.api.a_2.h(
                loadResult.value as String,
                dev.bright.ultra.space.expert.`PinkSetCacheData$setPassword$1$1$invokeSuspend$$inlined$parseResponse$1`().type
            ) as HttpModel<String>
            // The cast to StatusViewModel2 throws if owner is not also that type.
            AnalyticsLogger.handleResponse(
                data,
                SaveInfoFieldLoader(owner as StatusViewModel2, null),
                app.ui.StringDispatchAction(owner, null, 2)
            )
        }
        is TextValue -> {
            owner.errorMessage.post(loadResult.value)
        }
    }
}
