package app.gallery

import app.billing.PurchaseUpdate
import kotlinx.coroutines.CoroutineScope

/** A purchase from the gallery tab's floating offer: the server checks it and the tab reloads. */
class PurchaseTask(
    private val viewModel: GalleryViewModel,
    private val purchase: PurchaseUpdate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reload(purchase)
    }
}
