/*
 * Applies a purchase success payload. The string is decoded and parsed into a GetSuccessModel, the
 * home screen is refreshed when needed, and the counter and model are stored. It then logs the
 * purchase value, a purchase event bundle and a revenue event.
 */
package app.ui

import ui.HomeViewModel
import android.os.Bundle
import analytics.AnalyticsLogger
import app.billing.PurchaseDetails
import app.billing.UiStateHolder
import strings.StringDecoder
import dev.bright.ultra.space.expert.iubg.GetSuccessModel

suspend fun loadPurchaseSuccess(data: String, forceRefresh: Boolean, homeViewModel: HomeViewModel, purchaseDetails: PurchaseDetails) {
    val successResponse = AnalyticsLogger.parseJson(GetSuccessModel::class.java, AnalyticsLogger.decodeData(data)) as GetSuccessModel
    // forceRefresh always refreshes. Otherwise a refresh happens only when readyData.d() is true
    // and affb21c704382b7dba181b88028cd60a3 is false, and in that case the ready state is cleared
    // first.
    if (forceRefresh) {
        homeViewModel.refreshHome()
    } else if (UiStateHolder.readyData.d() == true && successResponse.affb21c704382b7dba181b88028cd60a3 == false) {
        UiStateHolder.setReady(false)
        homeViewModel.refreshHome()
    }
    UiStateHolder.counterData
    UiStateHolder.setCounter(successResponse.ad5910b21925c4f709e9f8b4478dc35c7)
    homeViewModel.purchaseSuccessData.g(successResponse)
    val purchase = purchaseDetails.purchase
    val productId = purchaseDetails.productId
    // The same amount, a8275b16db6d235d0d916dc83fdaac817, feeds this value log, the double stored
    // in params and the revenue event.
    AnalyticsLogger.logPurchaseValue(purchase, successResponse.a8275b16db6d235d0d916dc83fdaac817)
    val params = Bundle()
    val bundleList = ArrayList<Bundle>()
    // productMap holds the product id and a34ea7ef602adefffa3b65376774e578c as one item, and it
    // goes into params inside a one-element list.
    val productMap = Bundle()
    productMap.putString(StringDecoder.decode(""), productId)
    productMap.putString(StringDecoder.decode(""), successResponse.a34ea7ef602adefffa3b65376774e578c)
    bundleList.add(productMap)
    params.putParcelableArrayList(StringDecoder.decode(""), bundleList)
    // The key for the amount is not fixed here; it comes from a_2.l, which gets params and the
    // result of a_2.k.
    params.putDouble(
        com.android.billingclient.api.a_2.l(
            "", params,
            com.android.billingclient.api.a_2.k(params, StringDecoder.decode(""), ""),
            ""
        ),
        successResponse.a8275b16db6d235d0d916dc83fdaac817
    )
    AnalyticsLogger.logPurchaseEvent(params)
    // itemData is a separate bundle that holds only the product id, for the revenue event.
    val itemData = Bundle()
    itemData.putString(StringDecoder.decode(""), productId)
    AnalyticsLogger.logRevenueEvent(itemData, successResponse.a8275b16db6d235d0d916dc83fdaac817)
}
