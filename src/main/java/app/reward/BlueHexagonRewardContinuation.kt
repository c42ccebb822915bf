/*
 * Handles the outcome of the blue hexagon reward request: a success string is parsed into an
 * HttpModel and handed to HttpModelHandler.handle with a save job and a token job, a failure goes
 * to the view model's errorState, and any other result throws.
 */
package app.reward

import kotlinx.coroutines.CoroutineScope
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.e.ECacheDataGetBlueHexagonRewardResponseType
import analytics.AnalyticsLogger as HttpModelHandler
import app.billing.RequestFailure
import app.billing.RequestResult
import app.billing.RequestSuccess

class BlueHexagonRewardContinuation(
    val result: RequestResult,
    val viewModel: RewardViewModel,
    val argument: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is RequestSuccess -> {
                val mResourceData = com.android.billingclient.api.a_2.h(
                    result.data as String,
                    ECacheDataGetBlueHexagonRewardResponseType().getType()
                ) as HttpModel<String>
                // argument reaches only PinkRewardSaveJob; the token job gets 0 here.
                HttpModelHandler.handle(mResourceData, PinkRewardSaveJob(argument, viewModel, null), TokenRequestJob(viewModel, null, 0))
            }
            is RequestFailure -> {
                viewModel.errorState.g(result.error)
            }
            else -> throw B0.c_2()
        }
    }
}
