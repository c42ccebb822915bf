/*
 * Reacts to a BillingEvent for one of three hosts chosen by kind. 0 means target is a
 * PinkHomeScreen, 1 a HomeFragment, and any other value a HexagonHomeFragment. In every case a
 * PurchaseUpdate shows a dialog for the host and forwards the event, true and requestId as text to
 * the host's view model. A MessageState dismisses the dialog and shows its message as a toast.
 */
package app.ui

import app.billing.BillingEvent
import app.billing.DialogHelper
import app.billing.MessageState
import app.billing.PurchaseUpdate
import app.errors.InvalidStateError
import app.gallery.HomeFragment
import app.hexagon.HexagonHomeFragment
import app.util.ToastUtil
import dev.bright.ultra.space.expert.PinkHomeScreen

class ResultHandler(
    private val target: Any,
    private val requestId: Int,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * p1 must be a BillingEvent, and target must have the type that kind selects; otherwise a cast
     * throws ClassCastException before the event is examined.
     */
    override fun invoke(p1: Any?) {
        val event = p1 as BillingEvent
        when (kind) {
            0 -> {
                val screen = target as PinkHomeScreen
                when (event) {
                    is PurchaseUpdate -> {
                        DialogHelper.showForActivity(screen)
                        // requestId is passed as its decimal text, e.g. 42 becomes "42".
                        screen.viewModel.updateItem(event, true, requestId.toString())
                    }
                    is MessageState -> {
                        val handler = DialogHelper.mainHandler
                        DialogHelper.dismissDialog()
                        ToastUtil.show(event.message)
                        // Only the PinkHomeScreen host also moves to step 3 after a message; the
                        // two fragment hosts just close the dialog and show the toast.
                        screen.showStep(3)
                    }
                    else -> throw InvalidStateError()
                }
            }
            1 -> {
                val fragment = target as HomeFragment
                when (event) {
                    is PurchaseUpdate -> {
                        DialogHelper.showFor(fragment)
                        fragment.getViewModel().dispatchPurchase(event, true, requestId.toString())
                    }
                    is MessageState -> {
                        val handler = DialogHelper.mainHandler
                        DialogHelper.dismissDialog()
                        ToastUtil.show(event.message)
                    }
                    else -> throw InvalidStateError()
                }
            }
            else -> {
                val fragment = target as HexagonHomeFragment
                when (event) {
                    is PurchaseUpdate -> {
                        DialogHelper.showFor(fragment)
                        fragment.getViewModel().submitResult(event, true, requestId.toString())
                    }
                    is MessageState -> {
                        val handler = DialogHelper.mainHandler
                        DialogHelper.dismissDialog()
                        ToastUtil.show(event.message)
                    }
                    else -> throw InvalidStateError()
                }
            }
        }
    }
}
