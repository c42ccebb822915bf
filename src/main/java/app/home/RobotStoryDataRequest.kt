/*
 * Routes a story-list request result: on success, handleResponse gets a lambda that forwards its
 * String to serviceMessageListBuilder with the caller's messages list, and a TextValue failure
 * goes to storyLoadError.
 */
package app.home

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel

suspend fun robotStoryDataRequest(loadResult: LoadResult, viewModel: ConfigParams, messages: ArrayList<PagerCListModel>) {
    when (loadResult) {
        is LoadSuccess -> {
            val model: HttpModel<*> = a_2.h(loadResult.value as String, object : TypeToken<HttpModel<String>>() {}.type)
            // The lambda captures messages, so the builder fills the caller's own list.
            model.handleResponse({
                    s: String -> serviceMessageListBuilder(s, messages, viewModel)
            }, DispatchCoroutine(3, viewModel, null))
        }
        is TextValue -> viewModel.storyLoadError.g(loadResult.value)
    }
}
