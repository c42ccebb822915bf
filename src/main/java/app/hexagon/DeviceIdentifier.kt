package app.hexagon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseUpdate
import app.viewmodel.LiveValue
import dev.bright.ultra.space.expert.DCacheData
import kotlinx.coroutines.launch

// The currency history screen's provider makes this same view model.
typealias HexagonRecordViewModel = DeviceIdentifier

/**
 * View model of the currency ("blue hexagon") tab and of the currency history: balance and product
 * grid, the reward of a watched ad, the server check of a purchase, and the history pages. The
 * reply handlers in this folder fill its values.
 */
class DeviceIdentifier : ViewModel() {
    /** Balance and products (BlueHexagonModel). */
    val hexagonData = LiveValue<Any?>()
    /** Failure text of the balance or product load. */
    val uiState = LiveValue<Any?>()
    /** Reward of a watched ad (PinkRewardModel). */
    val rewardData = LiveValue<Any?>()
    /** Result of a purchase check (GetSuccessModel), and its failure text. */
    val successSink = LiveValue<Any?>()
    /** Result of a pending purchase's check (GetSuccessModel), and its failure text. */
    val modelSink = LiveValue<Any?>()
    val loadErrors = LiveValue<Any?>()
    /** The user data was reloaded. */
    val userData = LiveValue<Any?>()
    /** Balance shown by the counter. */
    val balance = LiveValue<Any?>()
    /** Other failure texts. */
    val messages = LiveValue<Any?>()
    /** History: one page of records, and whether the page is still loading. */
    val records = LiveValue<Any?>()
    val loading = LiveValue<Any?>()
    val badgeData = LiveValue<Any?>()
    /** All pending purchases were checked. */
    val flagData = LiveValue<Any?>()

    // Names the currency tab observes.
    val counter get() = uiState
    val isReady get() = hexagonData
    val index get() = userData
    val progress get() = rewardData
    val title get() = successSink
    val subtitle get() = modelSink
    val error get() = loadErrors
    val statusData get() = messages
    val history get() = loading

    // Name the history screen observes.
    val status get() = loading

    /** Loads the balance and the product grid. */
    fun loadHexagonData() {
        viewModelScope.launch {
            BlueHexagonDataFetcher(DCacheData.getBlueHexagonData(), this@DeviceIdentifier).invoke()
        }
    }

    /** Has the server check the currency purchase [purchase]. */
    fun submitResult(purchase: PurchaseUpdate, pending: Boolean, extra: String) {
        viewModelScope.launch {
            val result = DCacheData.getBlueHexagonProduct(purchase.purchaseToken, purchase.productId, extra)
            BlueHexagonProductFetcher(result, this@DeviceIdentifier, purchase).invoke()
        }
    }

    /** Called once no purchase is waiting for its check any more. */
    fun finishIfIdle() {
        flagData.post(true)
    }

    /** Loads page [page] of the currency history. */
    fun load(page: Int) {
        loading.post(true)
        viewModelScope.launch {
            blueHexagonRecordFetch(DCacheData.getBlueHexagonRecordData(page), this@DeviceIdentifier)
            loading.post(false)
        }
    }

    companion object {
        const val defaultCode = 0

        /** A purchase changed the balance: loads it again. */
        @JvmStatic
        fun reset(viewModel: DeviceIdentifier) {
            viewModel.loadHexagonData()
        }

        @JvmStatic
        fun load(viewModel: DeviceIdentifier, page: Int) {
            viewModel.load(page)
        }
    }
}

/** The currency tab's view model, as its event handlers name it. */
val HexagonHomeFragment.viewModel: DeviceIdentifier get() = getViewModel()
