/*
 * Handles the outcome of a load: a successful result carries a JSON string that is parsed into an
 * HttpModel and handed to AnalyticsLogger.handle with two callbacks bound to holder. A TextValue
 * failure is posted to holder's errors instead.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.`ImageAlbumCache$getBlueHexagonData$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun HttpFetchCoroutine(source: LoadResult, holder: AlbumCache) {
    if (source is LoadSuccess) {
        // The cast assumes a successful load always carries a String, and any other payload throws
        // ClassCastException.
        val json = source.data as String
        val model = com.android.billingclient.api.a_2.h(
            json,
            `ImageAlbumCache$getBlueHexagonData$1$1$invokeSuspend$$inlined$parseResponse$1`().getType()
        ) as HttpModel<String>
        val onSuccess = BlueHexagonLoader(holder, null)
        val onError = StringConsumerCoroutine(holder, null, 0)
        AnalyticsLogger.handle(model, onSuccess, onError)
    } else if (source is TextValue) {
        holder.errors.post(source.text)
    } else {
        // Any LoadResult that is neither LoadSuccess nor TextValue ends here with an exception, so
        // a new result subtype needs its own branch.
        throw NoWhenBranchMatchedException()
    }
}
