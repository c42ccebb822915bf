/*
 * Runs as a suspend block that routes a LoadResult to ContentViewModel. A LoadSuccess payload is
 * cast to String, turned into an HttpModel, and passed to AnalyticsLogger.handleResponse with two
 * view-model-bound callbacks. A TextValue's value goes to mutableItems.
 */
package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import dev.bright.ultra.space.expert.`YourStoryCacheData$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope

class ReportResponseLambda(
    val response: LoadResult,
    val viewModel: ContentViewModel
) : suspend (CoroutineScope) -> Unit {
    // Form the Java callers use: a trailing continuation, unused here.
    constructor(response: LoadResult, viewModel: ContentViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(response, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Subtypes other than LoadSuccess and TextValue fall through with no effect.
        when (response) {
            is LoadSuccess -> {
                // Both casts throw ClassCastException if the payload is not a String or the parsed
                // value is not an HttpModel.
                val data = com.android.billingclient.api.a_2.h(
                    response.data as String,
                    `YourStoryCacheData$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1`().type
                ) as HttpModel<*>
                AnalyticsLogger.handleResponse(data, SaveInfoStatusFetcher(viewModel, null), ForwardStringLambda(6, viewModel, null))
            }
            is TextValue -> {
                viewModel.mutableItems.g(response.value)
            }
        }
    }
}
