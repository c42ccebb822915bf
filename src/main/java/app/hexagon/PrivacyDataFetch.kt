/*
 * Handles a privacy data load result without any view model. A success body goes to
 * AnalyticsLogger.request together with PrivacyModelSaver(2, null) and SequenceCoroutine(3, null,
 * 5). Both arguments are fixed, so nothing but the body comes from the result, and a TextValue
 * result produces no effect.
 */
package app.hexagon

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.gallery.PrivacyModelSaver
import app.ui.SequenceCoroutine
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun privacyDataFetch(result: LoadResult) {
    when (result) {
        is LoadSuccess -> {
            AnalyticsLogger.request(
                a_2.h(
                    result.body as String,
                    object : TypeToken<HttpModel<String>>() {}.type
                ) as HttpModel<String>, PrivacyModelSaver(2, null), SequenceCoroutine(3, null, 5))
        }

        // Load errors are ignored here
        is TextValue -> {
        }
    }
}
