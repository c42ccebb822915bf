package app.gallery

import app.billing.LoadResult
import app.billing.PurchaseUpdate
import kotlin.coroutines.Continuation

/**
 * Server reply to the check of a purchase from the gallery tab's offer (see StoreReloadResult);
 * with [reload], the tab's data is loaded again once the purchase was accepted.
 */
class ApiHolder(
    result: LoadResult,
    private val viewModel: GalleryViewModel,
    private val reload: Boolean,
    private val purchase: PurchaseUpdate,
    completion: Continuation<Unit>?,
) : StoreReloadResult(result, viewModel, purchase, completion) {

    override fun onChecked(data: String) {
        super.onChecked(data)
        if (reload) {
            viewModel.reload(purchase)
        }
    }
}
