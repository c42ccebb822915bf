/*
 * Routes a content query result to the view model: text results are posted directly, and
 * successful JSON is parsed and passed to a success handler and a failure handler.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`YourStoryCacheData$getBlueHexagonData$1$1$invokeSuspend$$inlined$parseResponse$1` as BlueHexagonDataType
import dev.bright.ultra.space.expert.iubg.HttpModel

/**
 * 内容查询结果处理逻辑
 */
suspend fun BlueHexagonFetchJob(result: LoadResult, repository: ContentViewModel) {
    when (result) {
        is TextValue -> {
            repository.load.post(result.value)
        }

        is LoadSuccess -> {
            // The aliased class supplies the type token that a_2.h parses the JSON against.
            val data: HttpModel<*> = a_2.h(result.json, BlueHexagonDataType().type)
            data.handleResponse(BlueHexagonSaver(repository, null), ForwardStringLambda(2, repository, null))
        }
    }
}
