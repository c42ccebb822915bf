/*
 * Handles one LoadResult: a success payload goes with a type token through a_2.h, is cast to
 * HttpModel of String and passed to FakeCheckDispatcher.handleResponse with two coroutine objects,
 * while a text value is handed to the view model's mutableKey.
 */
package robot

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel
import dev.bright.ultra.space.expert.ui.a.`ACacheData$addLikeRobot$1$1$invokeSuspend$$inlined$parseResponse$1`
import analytics.AnalyticsLogger as FakeCheckDispatcher

internal class AddLikeRobotAction(
    private val source: LoadResult,
    private val viewModel: RobotViewModel,
    private val model: RobotSimpleInfoModel
) {
    suspend fun execute() {
        when (source) {
            is LoadSuccess -> {
                // Assumes the success payload is a String; any other payload type throws
                // ClassCastException here.
                val httpModel =
                    (com.android.billingclient.api.a_2.h(
                        source.value as String,
                        `ACacheData$addLikeRobot$1$1$invokeSuspend$$inlined$parseResponse$1`().type
                    ) as HttpModel<String>)
                FakeCheckDispatcher.handleResponse(
                    httpModel,
                    SaveRobotModelCoroutine(model, viewModel, null),
                    PostKeyCoroutine(0, viewModel, null)
                )
            }
            is TextValue -> {
                viewModel.mutableKey.g(source.value)
            }
            else -> {
                // Any LoadResult subtype other than these two ends the call with this exception.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
