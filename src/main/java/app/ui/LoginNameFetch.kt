/*
 * Handles a LoadResult on behalf of a SysLoginViewModel. A LoadSuccess is parsed as
 * HttpModel<String> and passed to AnalyticsLogger.handle together with two callbacks bound to the
 * owner. A TextValue's value goes to owner.mutableAlert, and any other result throws
 * InvalidStateError.
 */
package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.errors.InvalidStateError
import dev.bright.ultra.space.expert.`SysLoginCacheData$getName$1$1$invokeSuspend$$inlined$parseResponse$1` as SysLoginCacheDataGetName
import dev.bright.ultra.space.expert.iubg.HttpModel

class LoginNameFetch(
    private val response: LoadResult,
    private val owner: SysLoginViewModel
) : suspend (TaskScope) -> Unit {
    // Form the Java callers use: a trailing continuation, unused here.
    constructor(response: LoadResult, owner: SysLoginViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(response, owner)

    override suspend fun invoke(scope: TaskScope) {
        when (response) {
            is LoadSuccess -> {
                // The parse type is read from a helper object, which lets the parse target a
                // generic type rather than a raw class.
                val type = SysLoginCacheDataGetName().type
                // The cast to HttpModel<String> is unchecked at runtime, so the element type
                // depends on the type obtained above.
                val resp = com.android.billingclient.api.a_2.h(response.json, type) as HttpModel<String>
                AnalyticsLogger.handle(resp, FetchResultTask(owner, null), SendStringLambda(owner, null, 0))
            }
            is TextValue -> owner.mutableAlert.h(response.value)
            else -> throw InvalidStateError()
        }
    }
}
