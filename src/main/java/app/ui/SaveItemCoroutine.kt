package app.ui

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.TextValue
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`ImageAlbumCache$getBlueHexagonProduct$1$1$invokeSuspend$$inlined$parseResponse$1` as ProductResponseType
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The album's currency purchase is checked by the server (getBlueHexagonProduct): an accepted
 * one updates the balance and shows its text, a refused one or a failed request shows the
 * failure text on the album.
 */
class SaveItemCoroutine(
    private val viewModel: AlbumCache,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val purchase: PurchaseUpdate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { FetchStateLambda(purchase, null, 3).invoke() } as LoadResult
        when (result) {
            is LoadSuccess -> {
                val model = a_2.h(result.value as String, ProductResponseType().type) as HttpModel<*>
                AnalyticsLogger.handleResponse(
                    model,
                    { data: String -> handleBlueHexagonProduct(viewModel, purchase, data) },
                    { message: String, code: Int -> handleBlueHexagonError(viewModel, message, code) }
                )
            }
            is TextValue -> viewModel.errorData.h(result.value)
            else -> {}
        }
    }
}
