package app.hexagon

import app.billing.PurchaseUpdate
import dev.bright.ultra.space.expert.DCacheData
import strings.StringDecoder

/** A special offer was just bought on the currency tab: the server checks the purchase. */
class ResultConfirmCoroutine(
    private val viewModel: DeviceIdentifier,
    private val purchase: PurchaseUpdate,
) {
    suspend fun run() {
        val result = DCacheData.getSpecialOffers(purchase.purchaseToken, purchase.productId, StringDecoder.decode(""))
        specialOffersFetch(result, viewModel, false, purchase)
    }
}
