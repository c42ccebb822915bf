/*
 * Routes the result of saving a profile. A successful response is parsed and handled by
 * SaveInfoCoroutine, which receives the name, description and image value, or by
 * StringSaveCoroutine on failure. Text results are posted to the view model's liveStatus.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`PinkProfilesCacheData$setProfiles$1$1$invokeSuspend$$inlined$parseResponse$1` as PinkProfilesDataType
import dev.bright.ultra.space.expert.iubg.HttpModel

/**
 * 用户信息保存请求结果处理逻辑
 */
suspend fun ProfileSaveJob(result: LoadResult, repository: MessageViewModel, name: String, desc: String, image: Int) {
    when (result) {
        is LoadSuccess -> {
            val data: HttpModel<*> = a_2.h(result.json, PinkProfilesDataType().type)
            data.handleResponse(SaveInfoCoroutine(name, desc, image, repository, null), StringSaveCoroutine(repository, null, 0))
        }

        is TextValue -> {
            repository.liveStatus.post(result.value)
        }
    }
}
