package app.ui

import app.billing.LoadResult
import app.billing.PurchaseUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The album's currency purchase is checked by the server (getBlueHexagonProduct); the reply goes to
 * loadBlueHexagonProduct (BlueHexagonProductLoader.kt), whose accepted purchase SuccessSaveContinuation
 * keeps, and a refused one or a failed request goes to the album's error value.
 */
class SaveItemCoroutine(
    private val viewModel: AlbumCache,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val purchase: PurchaseUpdate
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { FetchStateLambda(purchase, null, 3).invoke() } as LoadResult
        loadBlueHexagonProduct(result, viewModel, purchase)
    }
}
