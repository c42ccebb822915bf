/*
 * Coroutine body that turns a LoadResult into CounterViewModel updates. A LoadSuccess value must
 * be a String. It is passed to a_2.h with the type from PinkUserDataParseResponse, cast to
 * HttpModel<String>, and handed to ResponseHandler.handle along with SaveUserModelLambda and
 * SendStringLambda kind 1. A TextValue instead posts its text to repository.mutableAlert.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger as ResponseHandler
import dev.bright.ultra.space.expert.`SysLoginCacheData$getPinkUserData$1$1$invokeSuspend$$inlined$parseResponse$1` as PinkUserDataParseResponse
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope

// Parses the user data response and passes it on, or forwards the failure text.
class PinkUserDataCoroutine(
    private val source: LoadResult,
    private val repository: CounterViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Form the Java callers use: a trailing continuation, unused here.
    constructor(source: LoadResult, repository: CounterViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(source, repository)


    override suspend fun invoke(scope: CoroutineScope) {
        // Any LoadResult that is neither LoadSuccess nor TextValue is ignored.
        when (source) {
            is LoadSuccess -> {
                val type = PinkUserDataParseResponse().getType()
                val parsed = com.android.billingclient.api.a_2.h(
                    source.value as String,
                    type
                ) as HttpModel<String>
                val saveUser = SaveUserModelLambda(repository, null)
                val sendString = SendStringLambda(repository, null, 1)
                ResponseHandler.handle(parsed, saveUser, sendString)
            }

            is TextValue -> repository.mutableAlert.g(source.text)
        }
    }
}
