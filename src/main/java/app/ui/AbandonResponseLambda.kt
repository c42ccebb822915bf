/*
 * Runs as a suspend block with a CoroutineScope and routes a LoadResult to PinkSetViewModel. A
 * LoadSuccess payload is cast to String, turned into an HttpModel, and passed to
 * AnalyticsLogger.handleResponse with two callbacks bound to the view model. A TextValue's value
 * goes straight to the view model's firstMutable.
 */
package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import dev.bright.ultra.space.expert.`PinkSetCacheData$abandonThisEmail$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope

class AbandonResponseLambda(
    val response: LoadResult,
    val viewModel: PinkSetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when has no else branch, so any other LoadResult subtype does nothing.
        when (response) {
            is LoadSuccess -> {
                // Both casts throw ClassCastException if the payload is not a String or the parsed
                // result is not an HttpModel.
                val data = com.android.billingclient.api.a_2.h(
                    response.data as String,
                    `PinkSetCacheData$abandonThisEmail$1$1$invokeSuspend$$inlined$parseResponse$1`().type
                ) as HttpModel<*>
                AnalyticsLogger.handleResponse(data, SaveInfoTokenFetcher(viewModel, null), StringDispatchAction(viewModel, null, 0))
            }
            is TextValue -> {
                viewModel.firstMutable.g(response.value)
            }
        }
    }
}
