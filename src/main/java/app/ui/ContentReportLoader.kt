/*
 * Turns a LoadResult from the content-report request into either a parsed response or a loading
 * message on DashboardViewModel. It can run as a coroutine-scope block, because invoke only
 * delegates to load. On success the JSON string is parsed into an HttpModel through a type token.
 * The model then goes to AnalyticsLogger.handleResponse with a success handler and an error
 * handler, both bound to the host.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.`RobotMoreInformationCache$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel

class ContentReportLoader(
    private val input: LoadResult,
    private val host: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // A TextValue is not parsed; its text is posted to the host's loadingLiveData.
        when (input) {
            is LoadSuccess -> {
                // Parses the JSON body using the generated type token of the response model
                val parsed: HttpModel<*> = com.android.billingclient.api.a_2.h(
                    input.value as String,
                    `RobotMoreInformationCache$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1`().type
                ) as HttpModel<String>
                val onSuccess = LoadSaveInfoCoroutine(host, null)
                // The leading 1 selects this handler's mode; MoreInformationLoader passes 0 to the
                // same class.
                val onError = StringSuspendLambda(1, host, null)
                AnalyticsLogger.handleResponse(parsed, onSuccess, onError)
            }
            is TextValue -> host.loadingLiveData.postValue(input.value)
        }
    }
}
