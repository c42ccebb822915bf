package pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.billing.BillingEvent
import app.billing.DialogHelper
import app.billing.MessageState
import app.billing.PurchaseUpdate
import app.billing.ServerSyncTask
import app.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Purchase results of a page; [kind] selects the page. 7: the privacy page's product purchase:
// a bought product is checked with the server (ServerSyncTask); a billing message is shown.
class FragmentCallback(val fragment: Fragment, val kind: Int) : (BillingEvent) -> Unit {
    override fun invoke(event: BillingEvent) {
        when (kind) {
            7 -> when (event) {
                is PurchaseUpdate -> {
                    DialogHelper.showForActivity(fragment.activity)
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            ServerSyncTask(event.purchaseToken, event.productId).run()
                        } finally {
                            DialogHelper.dismissDialog()
                        }
                    }
                }
                is MessageState -> {
                    DialogHelper.dismissDialog()
                    ToastUtil.show(event.message)
                }
                else -> {}
            }
            else -> throw IllegalArgumentException("No page callback $kind")
        }
    }
}
