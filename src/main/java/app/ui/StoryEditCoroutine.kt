/*
 * Handles the result of a story edit. On success the body is turned into an HttpModel<String> and
 * dispatched, with StoryModelSendCoroutine as the success step carrying the story model and upload
 * path, and MoreInfoErrorHandler in mode 1 for errors. A TextValue's message is posted to the view
 * model's mutableError, and any other result type throws InvalidStateError.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`YourStoryCacheData$editStory$1$1$invokeSuspend$$inlined$parseResponse$1` as YourStoryCacheDataEditStoryParseResponse
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.model.YourStoryListModel

internal suspend fun storyEditCoroutine(
  dumpResult: LoadResult,
  ctx: ContentViewModel,
  uploadPath: String,
  model: YourStoryListModel) {
  if (dumpResult is LoadSuccess) {
    AnalyticsLogger.dispatch(
        a_2.h(dumpResult.value as String, YourStoryCacheDataEditStoryParseResponse().type) as HttpModel<String>,
        StoryModelSendCoroutine(ctx, model, uploadPath, null),
        MoreInfoErrorHandler(1, ctx, null))
  } else if (dumpResult is TextValue) {
    ctx.mutableError.post(dumpResult.message)
  } else {
    throw InvalidStateError()
  }
}
