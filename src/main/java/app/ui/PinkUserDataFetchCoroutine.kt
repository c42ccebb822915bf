/*
 * Obtains a LoadResult and, on success, turns its string data into an HttpModel. After a
 * one-second pause, it passes either that model or the failure to a continuation that runs on the
 * main dispatcher with the screen view model.
 */
package app.ui

import app.billing.LoadFailure
import app.billing.LoadResult
import app.billing.LoadSuccess
import com.android.billingclient.api.a_2
import com.google.android.gms.internal.play_billing.E0
import dev.bright.ultra.space.expert.`AppFirstCacheData$getPinkUserData$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import coroutines.withContext

class PinkUserDataFetchCoroutine(
    val screenViewModel: ScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        return when (val result = E0.a(CaseSuspendLambda(1, null, 0)) as LoadResult) {
            is LoadSuccess -> {
                // Parses the response body into an HttpModel
                val httpModel = a_2.h(
                    result.data as String,
                    `AppFirstCacheData$getPinkUserData$1$invokeSuspend$$inlined$parseResponse$1`().type
                ) as HttpModel<String>
                // Both branches wait the same 1000 ms before switching to Dispatchers.Main, so the
                // view model is never updated sooner than a second after the result is known.
                delay(1000L)
                withContext(Dispatchers.Main, ModelFlowContinuation(httpModel, screenViewModel, null))
            }
            is LoadFailure -> {
                delay(1000L)
                // The failure result itself is handed to the continuation, so the main-thread code
                // receives it unchanged.
                withContext(Dispatchers.Main, ResultSaveContinuation(screenViewModel, null, result))
            }
        }
    }
}
