/*
 * Routes a reward-code request result: success text becomes an HttpModel passed to handleResponse,
 * and a TextValue failure goes to loadError.
 */
package app.home

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.http.handleResponse
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun blueHexagonRewardRequest(loadResult: LoadResult, viewModel: ConfigParams, rewardCode: String) {
    // Any other LoadResult subtype matches neither branch and does nothing.
    when (loadResult) {
        is LoadSuccess -> {
            // Assumes a String payload, because any other value type throws ClassCastException.
            val model: HttpModel<*> = a_2.h(loadResult.value as String, object : TypeToken<HttpModel<String>>() {}.type)
            model.handleResponse(RewardModelCoroutine(rewardCode, viewModel, null), DispatchCoroutine(1, viewModel, null))
        }
        is TextValue -> viewModel.loadError.g(loadResult.value)
    }
}
