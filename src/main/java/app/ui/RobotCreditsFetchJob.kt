/*
 * Routes a credits query result. Text is posted to the view model's state. A successful response
 * is parsed and passed to RobotCreditsCoroutine, or to DispatchStringLambda on failure.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`RobotCreditsPodiumCacheData$getRobotCreditsData$1$1$invokeSuspend$$inlined$parseResponse$1` as RobotCreditsDataType
import dev.bright.ultra.space.expert.iubg.HttpModel

/**
 * 积分数据查询结果处理逻辑
 */
suspend fun RobotCreditsFetchJob(result: LoadResult, userRepository: PurchaseViewModel) {
    when (result) {
        is TextValue -> {
            userRepository.state.post(result.value)
        }

        is LoadSuccess -> {
            // The aliased class supplies the type token used to parse the JSON into an HttpModel.
            val data: HttpModel<*> = a_2.h(result.json, RobotCreditsDataType().type)
            data.handleResponse(RobotCreditsCoroutine(userRepository, null), DispatchStringLambda(userRepository, null, 2))
        }
    }
}
