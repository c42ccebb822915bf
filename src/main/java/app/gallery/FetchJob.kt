/*
 * Handles the reply to a gallery content page. On success, the JSON is parsed into an HttpModel
 * using the content response type. That model goes to AnalyticsLogger.handleResponse together with
 * two coroutines bound to the same view model. A TextValue result posts its text to the view
 * model's failure texts. Any other result does nothing.
 */
package app.gallery

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.b.`BCacheData$getContent$1$1$invokeSuspend$$inlined$parseResponse$1` as ContentResponseType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reply to a gallery content page: the page goes to the tab, or the failure text does. */
class FetchJob(
    private val result: LoadResult,
    private val viewModel: GalleryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Besides LoadSuccess and TextValue, any result falls through to else, so this job never
        // throws on an unexpected kind.
        when (result) {
            is LoadSuccess -> {
                val model = com.android.billingclient.api.a_2.h(result.json, ContentResponseType().type) as HttpModel<*>
                AnalyticsLogger.handleResponse(model, PagerContentCoroutine(viewModel, null), PersistCoroutine(viewModel, null, 2))
            }
            is TextValue -> viewModel.pagers.post(result.value)
            else -> Unit
        }
    }
}
