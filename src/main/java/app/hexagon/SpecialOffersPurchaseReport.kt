/*
 * Parses a purchase response into a GetSuccessModel and decides whether to reset the view model's
 * device state. It then sets the UiStateHolder counter, pushes the model to viewModel.modelSink,
 * and logs the purchase, an item-list event and revenue through AnalyticsLogger. Unlike
 * purchaseReport, the reset depends on enableProcessing and the ready flag rather than on a field
 * of the model.
 */
package app.hexagon

import android.os.Bundle
import analytics.AnalyticsLogger
import app.billing.PurchaseUpdate
import app.billing.UiStateHolder
import strings.StringDecoder
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.iubg.GetSuccessModel

suspend fun specialOffersPurchaseReport(
    response: String,
    enableProcessing: Boolean,
    viewModel: DeviceIdentifier,
    purchaseInfo: PurchaseUpdate
) {
    val t = AnalyticsLogger.parse(
        GetSuccessModel::class.java,
        AnalyticsLogger.decode(response)
    )
    // When enableProcessing is true, the view model is always reset. Otherwise it is reset only if
    // UiStateHolder.isReadyData is true and t.affb21c704382b7dba181b88028cd60a3 is explicitly
    // false (null does not count), and setReady(false) is called before the reset.
    if (enableProcessing) {
        DeviceIdentifier.reset(viewModel)
    } else {
        if (UiStateHolder.isReadyData.value == true && t.affb21c704382b7dba181b88028cd60a3 == false) {
            UiStateHolder.setReady(false)
            DeviceIdentifier.reset(viewModel)
        }
    }
    UiStateHolder.setCounter(t.ad5910b21925c4f709e9f8b4478dc35c7)
    viewModel.modelSink.g(t)
    val purchase = purchaseInfo.purchase
    val stringProductIdFormatted = purchaseInfo.productId

    AnalyticsLogger.logPurchase(purchase, t.a8275b16db6d235d0d916dc83fdaac817)
    val bundle = Bundle()

    // Product entry for the purchase event
    val productItems = ArrayList<Bundle>()
    val item = Bundle()
    item.putString(StringDecoder.j(""), stringProductIdFormatted)
    item.putString(StringDecoder.j(""), t.a34ea7ef602adefffa3b65376774e578c)
    productItems.add(item)
    bundle.putParcelableArrayList(
        StringDecoder.j(""),
        productItems
    )
    bundle.putDouble(
        a_2.l(
            "",
            bundle,
            a_2.k(bundle, StringDecoder.j(""), ""),
            ""
        ), t.a8275b16db6d235d0d916dc83fdaac817
    )
    AnalyticsLogger.logEvent(bundle)
    val infoBundle = Bundle()
    infoBundle.putString(StringDecoder.j(""), stringProductIdFormatted)
    AnalyticsLogger.logRevenue(infoBundle, t.a8275b16db6d235d0d916dc83fdaac817)

}
