/*
 * Handles a LoadResult for a RobotCache. A LoadSuccess is parsed as HttpModel<String> and passed
 * to AnalyticsLogger.handle with two tasks bound to host, the first also carrying model. A
 * TextValue's value is posted to host.firstMutable, and any other result throws InvalidStateError.
 */
package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.errors.InvalidStateError
import dev.bright.ultra.space.expert.ui.a.`ACacheData$addLikeRobot$1$1$invokeSuspend$$inlined$parseResponse$1` as RobotLikeResponseType
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

class RobotLikeAction(
    private val response: LoadResult,
    private val host: RobotCache,
    private val model: PagerBContentListModel
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (response) {
            is LoadSuccess -> {
                val type = RobotLikeResponseType().type
                // The cast is unchecked at runtime, so the String type argument rests on the type
                // taken from the helper above.
                val resp = com.android.billingclient.api.a_2.h(response.json, type) as HttpModel<String>
                AnalyticsLogger.handle(resp, SubmitModelTask(host, model, null), SelectionCoroutine(1, host, null))
            }
            is TextValue -> host.firstMutable.post(response.value)
            else -> throw InvalidStateError()
        }
    }
}
