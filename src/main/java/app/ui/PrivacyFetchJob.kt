/*
 * Handles the privacy query result by parsing a successful response and publishing it through
 * UiStateHolder.mutablePrivate when it has any content.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.billing.UiStateHolder
import app.http.handleResponse
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`AppFirstCacheData$getPrivacyData$1$1$invokeSuspend$$inlined$parseResponse$1` as PrivacyDataType
import dev.bright.ultra.space.expert.iubg.HttpModel

/**
 * 用户隐私查询请求处理逻辑
 */
suspend fun PrivacyFetchJob(result: LoadResult) {

    when (result) {
        is LoadSuccess -> {
            val data: HttpModel<*> = a_2.h(result.json, PrivacyDataType().type)
            // The success payload is parsed again into PrivacyCoreModel. It is stored only if at
            // least one of cookieNotice, gatewayUrl or splitAgreement is non-empty, so a response
            // with all three empty keeps the previous value.
            data.handleResponse({ json -> val temp = analytics.AnalyticsLogger.parse(dev.bright.ultra.space.expert.model.PrivacyCoreModel::class.java, json)
                if (temp.cookieNotice.isNotEmpty() || temp.gatewayUrl.isNotEmpty() || temp.splitAgreement.isNotEmpty()) {
                    UiStateHolder.mutablePrivate.value = temp
                }
            }, { message ->
            })
        }

        is TextValue -> {
        }
    }
}
