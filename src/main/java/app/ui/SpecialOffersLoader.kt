/*
 * Handles a special offers load result. A success string becomes an HttpModel<String> through
 * a_2.h and goes to AnalyticsLogger.handleResponse. Its success lambda runs loadPurchaseSuccess
 * with the same forceRefresh, view model and purchase details, and its failure lambda runs
 * handleSpecialOffersError; a TextValue goes to errorData.
 */
package app.ui

import ui.HomeViewModel
import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseDetails
import app.billing.TextValue
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun loadSpecialOffers(response: LoadResult, homeViewModel: HomeViewModel, forceRefresh: Boolean, purchaseDetails: PurchaseDetails) {
    when (response) {
        is LoadSuccess -> {
            // A success value that is not a String fails this cast with ClassCastException.
            val str = response.value as String
            val type = object : TypeToken<HttpModel<String>>() {}.type
            val data = com.android.billingclient.api.a_2.h(str, type) as HttpModel<String>
            AnalyticsLogger.handleResponse(
                data,
                { result -> loadPurchaseSuccess(result, forceRefresh, homeViewModel, purchaseDetails) },
                { code, message -> handleSpecialOffersError(homeViewModel, code, message) }
            )
        }
        is TextValue -> {
            homeViewModel.errorData.g(response.value)
        }
    }
}
