package app.ui

import analytics.AnalyticsLogger
import app.billing.HttpClientHolder
import app.billing.LoadSuccess
import app.billing.TextValue
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`ImageAlbumCache$getNewRobotImage$1$1$invokeSuspend$$inlined$parseResponse$1` as NewImageResponseType
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.paonf.SaveInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringDecoder
import kotlin.coroutines.Continuation

/**
 * Unlocks the album image at [level] of album [albumId] ([name] is the image) on the server
 * (getNewRobotImage). The reply (a SaveInfoModel) goes to the album's removed-event value, which
 * marks the image unlocked; a refusal or a failed request goes to its error value.
 */
class AlbumLevelJob(
    private val albumId: Int,
    private val level: Int,
    private val viewModel: AlbumCache,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any?>()
        params[StringDecoder.decode("")] = albumId
        params[StringDecoder.decode("")] = level
        params[StringDecoder.decode("")] = name
        val result = withContext(Dispatchers.IO) { HttpClientHolder.post(StringDecoder.decode(""), params) }
        when (result) {
            is LoadSuccess -> {
                val model = a_2.h(result.value as String, NewImageResponseType().type) as HttpModel<*>
                AnalyticsLogger.handleResponse(
                    model,
                    { data: String ->
                        viewModel.removedEvent.h(AnalyticsLogger.parse(SaveInfoModel::class.java, AnalyticsLogger.decode(data)))
                    },
                    { message: String, _: Int -> viewModel.errorData.h(message) }
                )
            }
            is TextValue -> viewModel.errorData.h(result.value)
            else -> {}
        }
    }
}
