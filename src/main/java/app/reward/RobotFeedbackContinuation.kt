/*
 * Handles the robot content feedback result the same way: success text parsed into an HttpModel
 * goes to HttpModelHandler.handle with SaveInfoJob and a token job, a failure sets errorState, and
 * other results throw.
 */
package app.reward

import kotlinx.coroutines.CoroutineScope
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.e.ECacheDataRobotContentFeedbackResponseType
import analytics.AnalyticsLogger as HttpModelHandler
import app.billing.RequestFailure
import app.billing.RequestResult
import app.billing.RequestSuccess

class RobotFeedbackContinuation(
    val result: RequestResult,
    val viewModel: RewardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is RequestSuccess -> {
                // The response type token decides what shape the parser builds from the text.
                val mResourceData = com.android.billingclient.api.a_2.h(
                    result.data as String,
                    ECacheDataRobotContentFeedbackResponseType().getType()
                ) as HttpModel<String>
                // The token job receives 2 here.
                HttpModelHandler.handle(mResourceData, SaveInfoJob(viewModel, null), TokenRequestJob(viewModel, null, 2))
            }
            is RequestFailure -> {
                viewModel.errorState.g(result.error)
            }
            else -> throw B0.c_2()
        }
    }
}
