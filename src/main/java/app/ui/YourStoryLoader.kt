/*
 * Handles a LoadResult for the your-story request on ContentViewModel. It can be run directly as a
 * coroutine-scope block, since invoke only delegates to load. A LoadSuccess holds a JSON string
 * that is parsed into an HttpModel via its type token. The model goes to handleResponse with
 * LoadStoryCoroutine and MoreInfoErrorHandler. A TextValue's text goes to mutableError rather than
 * to a loading field.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.`YourStoryCacheData$getYourStory$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel

class YourStoryLoader(
    private val input: LoadResult,
    private val repository: ContentViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Form the Java callers use: a trailing continuation, unused here.
    constructor(input: LoadResult, repository: ContentViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(input, repository)

    /**
     * The scope argument is ignored, so the block behaves the same in whatever scope runs it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        when (input) {
            is LoadSuccess -> {
                // Parses the JSON body using the generated type token of the response model
                val parsed: HttpModel<*> = com.android.billingclient.api.a_2.h(
                    input.value as String,
                    `YourStoryCacheData$getYourStory$1$1$invokeSuspend$$inlined$parseResponse$1`().type
                ) as HttpModel<String>
                val onSuccess = LoadStoryCoroutine(repository, null)
                // MoreInfoErrorHandler gets selector 5 and the repository; the parsed model
                // reaches it only through handleResponse.
                val onError = MoreInfoErrorHandler(5, repository, null)
                AnalyticsLogger.handleResponse(parsed, onSuccess, onError)
            }
            is TextValue -> repository.mutableError.postValue(input.value)
        }
    }
}
