/*
 * Routes LiveData values to a HomeFragment according to a kind code. Kind 0 shows a count, kinds 1
 * and 2 react to billing events, and any other kind tears down the floating window for one decoded
 * string value. For kinds 1 and 2, a PurchaseUpdate shows a dialog and hands the purchase to
 * GalleryViewModel. A MessageState dismisses the dialog and shows its message as a toast.
 */
package app.gallery

import android.animation.AnimatorSet
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import app.billing.BillingEvent
import app.billing.DialogHelper
import app.billing.MessageState
import app.billing.PurchaseUpdate
import app.host.ComponentHost
import strings.StringDecoder
import app.util.ToastUtil

import kotlinx.coroutines.launch

class HomeObserver(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val count = value as Int
                // Skips the text update when the fragment is not added to its activity.
                if (fragment.isAdded) {
                    (fragment.binding!!.countText as TextView).text = count.toString()
                }
            }
            1 -> {
                val event = value as BillingEvent
                when (event) {
                    is PurchaseUpdate -> {
                        DialogHelper.showFor(fragment)
                        // Kind 1 dispatches the purchase directly, passing false and a decoded
                        // string as the remaining arguments.
                        fragment.getViewModel().dispatchPurchase(event, false, StringDecoder.decode(""))
                    }
                    is MessageState -> {
                        DialogHelper.dismiss()
                        ToastUtil.show(event.message)
                    }
                }
            }
            2 -> {
                val event = value as BillingEvent
                when (event) {
                    is PurchaseUpdate -> {
                        DialogHelper.showFor(fragment)
                        val viewModel = fragment.getViewModel()
                        StringDecoder.decode("")
                        // Kind 2 instead runs PurchaseTask in the view model's scope, so the work
                        // continues past this view and stops when the view model is cleared.
                        viewModel.viewModelScope.launch(block = PurchaseTask(viewModel, event))
                    }
                    is MessageState -> {
                        DialogHelper.dismiss()
                        ToastUtil.show(event.message)
                    }
                }
            }
            else -> {
                // The value is cast to a nullable String; null or any other string leaves the
                // floating window in place.
                if ((value as String?) == StringDecoder.decode("")) {
                    // Tears down the floating window: animation, callback and control
                    val holder = fragment.floatingWindow
                    if (holder != null) {
                        val animator = holder.animator as AnimatorSet?
                        if (animator != null) {
                            animator.cancel()
                            holder.animator = null
                        }
                        holder.callback = null
                        val control = holder.control as app.floating.FloatingControl?
                        if (control != null) {
                            control.dismiss()
                            holder.control = null
                        }
                    }
                }
            }
        }
    }
}
