package app.hexagon

import androidx.lifecycle.viewModelScope
import app.billing.PurchaseUpdate
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The server accepted the currency purchase [product]: its reply is reported to the tab. */
class SuccessModelSaver(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: DeviceIdentifier,
    private val product: PurchaseUpdate,
) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.viewModelScope.launch { purchaseReport(data, viewModel, product) }
    }
}
