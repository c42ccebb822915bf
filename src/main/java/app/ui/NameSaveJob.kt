/*
 * Routes the result of saving a user name. A successful response is parsed into an HttpModel and
 * handled by SaveInfoLoader, which receives the name, or by a SendStringLambda on failure. A
 * TextValue's text is posted to the view model's mutableAlert.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`SysLoginCacheData$saveName$1$1$invokeSuspend$$inlined$parseResponse$1` as SysLoginDataType
import dev.bright.ultra.space.expert.iubg.HttpModel

/**
 * 用户名称保存请求结果处理逻辑
 */
suspend fun NameSaveJob(result: LoadResult, repository: CounterViewModel, userName: String) {
    when (result) {
        is LoadSuccess -> {
            val data: HttpModel<*> = a_2.h(result.json, SysLoginDataType().type)
            data.handleResponse(SaveInfoLoader(userName, repository, null), SendStringLambda(repository, null, 3))
        }

        is TextValue -> {
            repository.mutableAlert.post(result.value)
        }
    }
}
