/*
 * Coroutine body that turns a LoadResult into ContentViewModel updates. A LoadSuccess value must
 * be a String. It is passed to a_2.h with the type from DeleteHerStoryParseResponse, cast to
 * HttpModel<String>, and handed to ResponseHandler.handle with a SaveStoryLambda and a
 * ForwardStringLambda of kind 0. A TextValue posts its text to repository.mutableError, and any
 * other result does nothing.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import analytics.AnalyticsLogger as ResponseHandler
import dev.bright.ultra.space.expert.`YourStoryCacheData$deleteHerStory$1$1$invokeSuspend$$inlined$parseResponse$1` as DeleteHerStoryParseResponse
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.model.YourStoryListModel
import kotlinx.coroutines.CoroutineScope

// Parses the delete response and passes it on, or forwards the failure text.
class StoryDeleteCoroutine(
    private val source: LoadResult,
    private val repository: ContentViewModel,
    private val model: YourStoryListModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (source) {
            is LoadSuccess -> {
                val type = DeleteHerStoryParseResponse().getType()
                val parsed = com.android.billingclient.api.a_2.h(
                    source.value as String,
                    type
                ) as HttpModel<String>
                // model and forceRefresh are only carried through to SaveStoryLambda; this class
                // reads neither itself.
                val saveStory = SaveStoryLambda(repository, model, null, forceRefresh)
                val forwardString = ForwardStringLambda(0, repository, null)
                ResponseHandler.handle(parsed, saveStory, forwardString)
            }

            is TextValue -> repository.mutableError.g(source.text)
        }
    }
}
