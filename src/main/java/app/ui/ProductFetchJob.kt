/*
 * Routes a product query result. Text is posted to the view model's load channel. A successful
 * response is parsed and passed to SuccessHandler, which also receives the purchase update, or to
 * a ForwardStringLambda on failure.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`YourStoryCacheData$getBlueHexagonProduct$1$1$invokeSuspend$$inlined$parseResponse$1` as YourStoryProductDataType
import dev.bright.ultra.space.expert.iubg.HttpModel

/**
 * 产品查询信息结果处理逻辑
 */
suspend fun ProductFetchJob(result: LoadResult, repository: ContentViewModel, purchase: PurchaseUpdate) {
    when (result) {
        is TextValue -> {
            repository.load.post(result.value)
        }

        is LoadSuccess -> {
            val data: HttpModel<*> = a_2.h(result.json, YourStoryProductDataType().type)
            data.handleResponse(SuccessHandler(repository, null, purchase), ForwardStringLambda(3, repository, null))
        }
    }
}
