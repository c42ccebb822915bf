/*
 * One callback class serves two observers on LmScreen, picked by kind. Kind 0 receives a
 * GetSuccessModel: it dismisses the dialog, shows a toast from its status, and swaps the action
 * button for the active badge when completed is true. Any other kind receives a BillingEvent. A
 * PurchaseUpdate shows a dialog and launches ProductCoroutine in the view model's scope, while a
 * MessageState dismisses the dialog and toasts its message.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing.BillingEvent
import app.billing.DialogHelper
import app.billing.MessageState
import app.billing.PurchaseUpdate
import app.billing.ToastLogger
import app.util.ToastUtil
import dev.bright.ultra.space.expert.LmScreen
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import coroutines.launch

class LmScreenHandler(
    private val screen: LmScreen,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val model = o as GetSuccessModel
                DialogHelper.dismissDialog()
                ToastLogger.showCountToast(model.status)
                val shown = model.completed
                // completed may be null; comparing with true treats null like false, so the button
                // stays visible.
                if (shown == true) {
                    val actionView = screen.getBinding().actionButton
                    actionView.visibility = View.GONE
                    val doneView = screen.getBinding().activeBadge
                    doneView.visibility = View.VISIBLE
                }
            }
            else -> {
                // Any kind other than 0 must pass a BillingEvent, or this cast throws
                // ClassCastException.
                val event = o as BillingEvent
                when (event) {
                    is PurchaseUpdate -> {
                        DialogHelper.showForActivity(screen)
                        val vm = screen.viewModelLazy.value as LmScreenViewModel
                        // The dialog shown above is not dismissed on this path; it stays up while
                        // ProductCoroutine runs.
                        vm.viewModelScope.launch(block = ProductCoroutine(vm, null, event))
                    }
                    is MessageState -> {
                        DialogHelper.dismissDialog()
                        ToastUtil.show(event.message)
                    }
                }
            }
        }
    }
}
