package app.gallery

import androidx.lifecycle.ViewModel
import app.billing.PurchaseUpdate
import app.viewmodel.LiveValue
import app.viewmodel.launchTask

/**
 * View model of the gallery tab (HomeFragment) and of its category pages (GalleryFragment):
 * content pages, and the server check of a purchase made from the tab. The coroutines of this
 * folder fill its values.
 */
class GalleryViewModel : ViewModel() {
    /** One page of content of a category. */
    @JvmField val pagerContent = LiveValue<Any?>()
    /** Failure texts: of a content page, of a purchase check, of the tab's data. */
    @JvmField val pagers = LiveValue<Any?>()
    @JvmField val modelNames = LiveValue<Any?>()
    @JvmField val configNames = LiveValue<Any?>()

    // Names the category page observes.
    val pages get() = pagerContent
    val errors get() = pagers

    // Names the gallery tab observes.
    val listData get() = pagerContent
    val pageData get() = pagers
    val statusData get() = modelNames
    val loadingData get() = configNames

    /** Loads page [page] of the category [categoryId]. */
    fun load(categoryId: Int, page: Int) {
        launchTask(PurchaseSyncJob(categoryId, page, this, null))
    }

    /** Has the server check [purchase]; [force] checks it again even when it was checked. */
    fun dispatchPurchase(purchase: PurchaseUpdate, force: Boolean, extra: String) {
        launchTask(DataSaveTask(purchase, extra, this, force, null))
    }

    /** Loads the tab's data again after [purchase]. */
    fun reload(purchase: PurchaseUpdate) {
        launchTask(StoreReloadTask(this, null, purchase))
    }
}
