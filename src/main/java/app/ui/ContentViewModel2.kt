package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseUpdate
import app.viewmodel.LiveValue
import dev.bright.ultra.space.expert.PinkHomeCacheData
import coroutines.launch

/**
 * View model of the home screen (PinkHomeScreen; ui.HomeViewModel): the currency reward of a bonus
 * or a watched ad, and the server check of a paid offer. The reply handlers of this package fill
 * its values; some name it by its base class HomeViewModel.
 */
class ContentViewModel2 : HomeViewModel() {
    /** Failure text of the reward. */
    @JvmField val pagesMutable = LiveValue<Any?>()
    /** Other texts of the reward reply. */
    @JvmField val titleMutable = LiveValue<Any?>()
    @JvmField val errorMutable = LiveValue<Any?>()
    /** Checked purchase (GetSuccessModel), and the check failure text. */
    @JvmField val purchaseResult = LiveValue<Any?>()
    @JvmField val errorData = LiveValue<Any?>()
    /** Loading state: false closes the loading dialog. */
    @JvmField val progressData = LiveValue<Any?>()

    // Names the home screen observes.
    val profileData get() = itemsMutable
    val rewardData get() = pagesMutable
    val statusData get() = titleMutable
    val messageData get() = errorMutable
    val storyData get() = purchaseResult
    val bannerData get() = errorData
    val purchaseSuccessData get() = purchaseResult

    /** Asks the server for the currency reward [rewardId] (a bonus, or a watched ad). */
    fun loadPage(rewardId: Int, extra: String) {
        viewModelScope.launch(block = SendCounterTask(extra, rewardId, this, null))
    }

    /** Has the server check the paid offer [purchase]; [force] reloads the home data once checked. */
    fun updateItem(purchase: PurchaseUpdate, force: Boolean, extra: String) {
        viewModelScope.launch {
            val result = PinkHomeCacheData.getSpecialOffers(purchase.purchaseToken, purchase.productId, extra)
            loadSpecialOffers(result, this@ContentViewModel2, force, purchase)
        }
    }

    /** Reloads the privacy and offer data once a purchase changed them. */
    fun refreshHome() {
        viewModelScope.launch(block = ResultSyncContinuation(2, null))
    }

    companion object {
        @JvmStatic
        fun onPurchaseConfirmed(viewModel: ContentViewModel2) {
            viewModel.refreshHome()
        }
    }
}

// The bonus reply's success handler: the reward granted goes to itemsMutable.
typealias BlueHexagonRewardAction = PinkRewardLoader

/** The server refused the paid offer's purchase: its text goes to the home screen. */
fun handleSpecialOffersError(viewModel: ContentViewModel2, message: String, code: Int) {
    viewModel.errorData.post(message)
}
