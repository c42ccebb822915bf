/*
 * Awaits an ApiResult and, on success, parses its string payload with Gson into an HttpModel. The
 * model goes to the response handler with load and error callbacks. On ApiError it clears
 * owner.isRefreshing and posts the error to owner.errorEvents.
 */
package app.ui

import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ApiSuccess
import analytics.AnalyticsLogger as ResponseHandler
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun refreshConfig(owner: ConfigRepository) {
    val result = com.google.android.gms.internal.play_billing.E0.a(CaseSuspendLambda(1, null, 2)) as ApiResult
    when (result) {
        is ApiSuccess -> {
            val model = com.android.billingclient.api.a_2.h(result.data as String, object : TypeToken<HttpModel<String>>() {}.type) as HttpModel<String>
            ResponseHandler.handle(model, LoadPrivacyModelLambda(owner, null), ConfigErrorHandler(owner, null, 0))
        }
        is ApiError -> {
            owner.isRefreshing = false
            owner.errorEvents.post(result.error)
        }
    }
}
