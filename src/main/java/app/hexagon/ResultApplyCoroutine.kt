package app.hexagon

import app.billing.PurchaseUpdate
import dev.bright.ultra.space.expert.DCacheData
import strings.StringDecoder

/** A currency pack was bought from the tab's floating offer: the server checks the purchase. */
class ResultApplyCoroutine(
    private val viewModel: DeviceIdentifier,
    private val purchase: PurchaseUpdate,
) {
    suspend fun run() {
        val result = DCacheData.getBlueHexagonProduct(purchase.purchaseToken, purchase.productId, StringDecoder.decode(""))
        BlueHexagonProductFetcher(result, viewModel, purchase).invoke()
    }
}
