package app.hexagon

import app.billing.PurchaseUpdate
import dev.bright.ultra.space.expert.DCacheData
import strings.StringDecoder

/**
 * A purchase that the store reports but the server has not checked yet: the server checks it
 * now; the tab counts it as done on either answer.
 */
class ResultProcessCoroutine(
    private val viewModel: DeviceIdentifier,
    private val purchase: PurchaseUpdate,
) {
    suspend fun run() {
        val result = DCacheData.getSpecialOffers(purchase.purchaseToken, purchase.productId, StringDecoder.decode(""))
        specialOffersFetch(result, viewModel, true, purchase)
    }
}
