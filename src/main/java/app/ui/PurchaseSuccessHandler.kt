/*
 * Handles the body of a successful purchase request. It parses the body into GetSuccessModel,
 * updates UiStateHolder and the view model, and logs the purchase through AnalyticsLogger in three
 * forms. SuperUserLoader creates it with the view model and the PurchaseUpdate it was given.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseUpdate
import app.billing.UiStateHolder
import strings.StringDecoder
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import java.util.ArrayList
import coroutines.launch

class PurchaseSuccessHandler(
    private val viewModel: StatusViewModel,
    private val purchaseData: PurchaseUpdate
) : (String) -> Unit {
    override fun invoke(body: String) {
        val getSuccessModel = AnalyticsLogger.parseModel(GetSuccessModel::class.java, AnalyticsLogger.normalize(body))
        // Any value other than true skips only the loading flag and StartupCoroutine launch; the
        // steps below run either way.
        if (getSuccessModel.success == true) {
            UiStateHolder.setLoading(true)
            viewModel.viewModelScope.launch(block = StartupCoroutine(2, null))
        }
        UiStateHolder.setCounter(getSuccessModel.getCounter())
        viewModel.mutableMessage.setValue(getSuccessModel)
        val purchase = purchaseData.purchase
        val productId = purchaseData.productId
        // The logged amount comes from the server model, not from the purchase object.
        AnalyticsLogger.logPurchase(purchase, getSuccessModel.getAmount())
        val bundle = Bundle()
        // Add purchase details to the bundle
        val purchasedItems = ArrayList<Bundle>()
        // This single-entry list pairs the store's productId from purchaseData with the product id
        // returned by the server.
        val purchaseItem = Bundle()
        purchaseItem.putString(StringDecoder.decode(""), productId)
        purchaseItem.putString(StringDecoder.decode(""), getSuccessModel.getProductId())
        purchasedItems.add(purchaseItem)
        bundle.putParcelableArrayList(StringDecoder.decode(""), purchasedItems)
        bundle.putDouble(
            com.android.billingclient.api.a_2.l(
                "",
                bundle,
                com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""), ""),
                ""
            ),
            getSuccessModel.getAmount()
        )
        AnalyticsLogger.logBundle(bundle)
        val amountBundle = Bundle()
        amountBundle.putString(StringDecoder.decode(""), productId)
        // The third log uses a separate bundle holding only the store productId, with the amount
        // passed alongside.
        AnalyticsLogger.logAmount(amountBundle, getSuccessModel.getAmount())
        return
    }
}
