/*
 * Routes one finished translation request for a story. A LoadSuccess body becomes an
 * HttpModel<String> that AnalyticsLogger.handleResponse splits between StoryLoader, bound to the
 * story and repository, and MoreInfoErrorHandler with case 8. A TextValue goes to
 * repository.translateState.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.model.YourStoryListModel

suspend fun loadStoryTranslation(result: LoadResult, repository: ApiRepository, story: YourStoryListModel) {
    if (result is LoadSuccess) {
        // Parse the raw body and hand it to the success / error handlers
        val type = object : TypeToken<HttpModel<String>>() {}.type
        val httpModel = com.android.billingclient.api.a_2.h(result.data as String, type) as HttpModel<String>
        AnalyticsLogger.handleResponse(
            httpModel,
            StoryLoader(story, repository, null),
            MoreInfoErrorHandler(8, repository, null)
        )
    } else if (result is TextValue) {
        repository.translateState.send(result.value)
    } else {
        // Only LoadSuccess and TextValue are handled; every other LoadResult throws
        // InvalidStateError.
        throw InvalidStateError()
    }
}
