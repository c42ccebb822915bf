/*
 * Handles a LoadResult for the new-world request on ContentViewModel. On LoadSuccess the JSON
 * string is parsed into an HttpModel through its type token. handleResponse then routes the model
 * to GetNewWorldSync, which also receives the RobotParallelWorldModel, or to ErrorDispatchLambda.
 * A TextValue's text is posted to mutableItems.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.`YourStoryCacheData$getNewWorld$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel

class NewWorldLoader(
    private val input: LoadResult,
    private val repository: ContentViewModel,
    private val worldModel: RobotParallelWorldModel
) {
    suspend fun load() {
        when (input) {
            is LoadSuccess -> {
                // Parses the JSON body using the generated type token of the response model
                val parsed: HttpModel<*> = com.android.billingclient.api.a_2.h(
                    input.value as String,
                    `YourStoryCacheData$getNewWorld$1$1$invokeSuspend$$inlined$parseResponse$1`().type
                ) as HttpModel<String>
                // worldModel is used only here, passed along with the repository to the success
                // handler.
                val onSuccess = GetNewWorldSync(worldModel, repository, null)
                // ErrorDispatchLambda takes its selector last, unlike StringSuspendLambda and
                // MoreInfoErrorHandler, which take it first.
                val onError = ErrorDispatchLambda(repository, null, 1)
                AnalyticsLogger.handleResponse(parsed, onSuccess, onError)
            }
            is TextValue -> repository.mutableItems.postValue(input.value)
        }
    }
}
