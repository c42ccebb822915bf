/*
 * Hands each Play Billing purchase update and purchase-query response to a processing routine,
 * together with the PurchaseManager and context. Each routine runs on a coroutine launched in the
 * manager's scope.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

class BillingListener(
  private val viewModel: PurchaseManager,
  private val context: Context
) : PurchasesUpdatedListener, PurchasesResponseListener {
  
  /**
   * Returns at once; the routine finishes later in the scope. A null purchase list is passed on
   * unchanged.
   */
  override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
    viewModel.scope.launch {
      purchasesResultRoutine(result, purchases, viewModel, context)
    }
  }

  override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
    viewModel.scope.launch {
      restorePurchasesRoutine(result, purchases, viewModel, context)
    }
  }
}
