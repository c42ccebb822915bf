/*
 * Routes a service-message request result: success text becomes an HttpModel handled by
 * ServiceMessageLoader, and a TextValue failure goes to serviceMessageLoadError, which is separate
 * from loadError and storyLoadError.
 */
package app.home

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun serviceMessageDataRequest(loadResult: LoadResult, viewModel: ConfigParams) {
    when (loadResult) {
        is LoadSuccess -> {
            val model: HttpModel<*> = a_2.h(loadResult.value as String, object : TypeToken<HttpModel<String>>() {}.type)
            model.handleResponse(ServiceMessageLoader(viewModel), DispatchCoroutine(5, viewModel, null))
        }
        is TextValue -> viewModel.serviceMessageLoadError.g(loadResult.value)
    }
}
