package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PrivacyCache
import app.billing.TextValue
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`AppFirstCacheData$getPrivacyData$1$1$invokeSuspend$$inlined$parseResponse$1` as PrivacyDataType
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope

/**
 * The launcher's privacy data reply, run on the main thread (RewardsLoadCoroutine): the data is stored in
 * PrivacyCache (PrivacyModelCoroutine) and handed to the screen model's saveInfo, which opens home; a refused reply (StringSaveContinuation 1) or a failed call leaves its text in the screen model's
 * state, which the screen offers to retry. The continuation argument is the unused completion of the lambda form.
 */
class PrivacyDataLoader2(
    private val viewModel: ScreenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val result: LoadResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is LoadSuccess -> {
                val model = a_2.h(result.json, PrivacyDataType().type) as HttpModel<*>
                AnalyticsLogger.handleResponse(model, PrivacyModelCoroutine(2, null),
                    StringSaveContinuation(viewModel, null, 1))
                if (model.code == AnalyticsLogger.SUCCESS_CODE) viewModel.saveInfo.setValue(PrivacyCache.getPrivacyModel())
            }
            is TextValue -> viewModel.state.setValue(result.value)
        }
    }
}
