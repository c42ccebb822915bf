/*
 * Handles a privacy data load result. A success string is converted by a_2.h into an
 * HttpModel<String> and given to AnalyticsLogger.handleResponse, with PrivacyLoader(2, null) for
 * success and handlePrivacyError for failure; a TextValue result is ignored.
 */
package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun loadPrivacyData(response: LoadResult) {
    when (response) {
        is LoadSuccess -> {
            val str = response.value as String
            val type = object : TypeToken<HttpModel<String>>() {}.type
            // An anonymous TypeToken subclass keeps the String type argument, so the target type
            // is HttpModel<String> rather than a raw HttpModel.
            val data = com.android.billingclient.api.a_2.h(str, type) as HttpModel<String>
            AnalyticsLogger.handleResponse(
                data,
                PrivacyLoader(2, null),
                { code, message -> handlePrivacyError(code, message) }
            )
        }
        is TextValue -> {}
    }
}
