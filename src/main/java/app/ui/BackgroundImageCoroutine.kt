/*
 * Handles one load result for an AlbumCache. A LoadSuccess carries a raw string. That string and a
 * response type token go to a_2.h, and the result is cast to HttpModel<String>.
 * AnalyticsLogger.handleResponse then receives that model along with a success block and an error
 * block, both bound to the cache and tag.
 */
package app.ui

import app.ui.StringConsumerCoroutine as AlbumErrorBlock
import app.ui.SubmitStringTask as ImageLoadBlock
import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`ImageAlbumCache$setRobotBackgroundImage$1$1$invokeSuspend$$inlined$parseResponse$1` as ResponseTypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel
import app.errors.InvalidStateError

suspend fun loadBackgroundImage(
    event: LoadResult,
    viewModel: AlbumCache,
    tag: String,
) {
    if (event is LoadSuccess) {
        val raw = event.value
        val type = ResponseTypeToken().type
        val model = a_2.h(raw as String, type) as HttpModel<String>
        val context = viewModel
        AnalyticsLogger.handleResponse(
            model, ImageLoadBlock(context, tag, null), AlbumErrorBlock(context, null, 3)
        )
    } else {
        // Only LoadSuccess and TextValue are handled; any other result throws InvalidStateError,
        // and a TextValue's value is saved to the cache's store.
        if (event !is TextValue) {
            throw InvalidStateError()
        }
        viewModel.store.save(event.value)
    }
}
