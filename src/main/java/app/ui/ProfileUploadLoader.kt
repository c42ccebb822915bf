/*
 * Suspend function object that turns a LoadResult into MessageViewModel updates. On LoadSuccess,
 * the body becomes an HttpModel<String> and goes to AnalyticsLogger.handleResponse together with a
 * SaveInfoHandler and a StringSaveCoroutine. On TextValue, the text is written straight to
 * liveStatus. Any other LoadResult throws NoWhenBranchMatchedException.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

class ProfileUploadLoader(
    private val response: LoadResult,
    private val viewModel: MessageViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Form the Java callers use: a trailing continuation, unused here.
    constructor(response: LoadResult, viewModel: MessageViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(response, viewModel)

    /**
     * Delegating to load lets this object be passed wherever a coroutine block on a CoroutineScope
     * is expected.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val response = this.response
        if (response is LoadSuccess) {
            val response2 = com.android.billingclient.api.a_2.h(
                response.body,
                object : TypeToken<HttpModel<String>>() {}.type
            ) as HttpModel<String>
            val data = SaveInfoHandler(viewModel)
            val cb = StringSaveCoroutine(viewModel, null, 1)
            AnalyticsLogger.handleResponse(response2, data, cb)
        } else if (response is TextValue) {
            viewModel.liveStatus.value = response.value
            return
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

}
