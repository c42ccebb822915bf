/*
 * Dispatches home-screen callbacks by mode, casting the one argument to the type that mode
 * expects. Most modes close the loading dialog, show a toast with the result or error text, and
 * call updateState(3) on the screen. The billing modes instead show the dialog on a PurchaseUpdate
 * and pass it to the view model, either directly or through a coroutine.
 */
package app.ui

import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import app.billing.BillingEvent
import app.billing.DialogHelper
import app.billing.MessageState
import app.billing.PurchaseUpdate
import app.billing.ToastLogger
import util.AdLoader
import strings.StringDecoder
import coroutines.CoroutineLauncher
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.akd.DailyRewardModel
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import app.errors.InvalidStateError
import app.callback.ClickHandler
import app.util.ToastUtil

// Handles the home screen's callbacks; mode selects which callback this instance stands for.
class HomeEventHandler(
    val screen: PinkHomeScreen,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * No cast is checked against mode, so an argument of the wrong type fails with
     * ClassCastException; modes 0 and 4 run the same code, as do 1 and 5.
     */
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val r = p0 as GetSuccessModel
                DialogHelper.dismissDialog()
                ToastLogger.showCountToast(r.status)
                screen.updateState(3)
            }
            1 -> {
                val err = p0 as String
                DialogHelper.dismissDialog()
                ToastUtil.show(err)
                screen.updateState(3)
            }
            2 -> {
                // Mode 2 updates the item directly with false as its flag, while mode 3 saves
                // rewards in a coroutine instead.
                val state = p0 as BillingEvent
                when (state) {
                    is PurchaseUpdate -> {
                        DialogHelper.showForActivity(screen)
                        screen.viewModel.updateItem(state, false, StringDecoder.decode(""))
                    }
                    is MessageState -> {
                        DialogHelper.dismissDialog()
                        ToastUtil.show(state.text)
                        screen.updateState(3)
                    }
                    else -> {
                        // Only PurchaseUpdate and MessageState are expected here; any other
                        // BillingEvent throws InvalidStateError.
                        throw InvalidStateError()
                    }
                }
            }
            3 -> {
                val ev = p0 as BillingEvent
                when (ev) {
                    is PurchaseUpdate -> {
                        DialogHelper.showForActivity(screen)
                        val vm = screen.viewModel
                        val launch = ev
                        // The coroutine runs in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        CoroutineLauncher.launch(
                            vm.viewModelScope, null, SaveRewardsCoroutine(vm, null, launch), 3
                        )
                    }
                    is MessageState -> {
                        DialogHelper.dismissDialog()
                        ToastUtil.show(ev.text)
                        screen.updateState(3)
                    }
                    else -> {
                        throw InvalidStateError()
                    }
                }
            }
            4 -> {
                val r = p0 as GetSuccessModel
                DialogHelper.dismissDialog()
                ToastLogger.showCountToast(r.status)
                screen.updateState(3)
            }
            5 -> {
                val err = p0 as String
                DialogHelper.dismissDialog()
                ToastUtil.show(err)
                screen.updateState(3)
            }
            6 -> {
                // Mode 6 takes a menu item id and selects that item in the bottom navigation.
                val it = p0 as Int
                screen.binding.bottomNavigation.setSelectedItemId(it)
            }
            7 -> {
                // A null result does nothing; M_2.h runs only when rewardStatus is 1 and the
                // reward is not yet claimed.
                val result = p0 as DailyRewardModel?
                if (result != null && result.rewardStatus == 1) {
                    if (!result.rewardClaimed) {
                        M_2.h(screen, result, false, ClickHandler(screen, 21))
                    }
                }
            }
            else -> {
                // Every other mode treats the argument as a page id. Id 5 shows an ad with a
                // ShowMessageTask for it; any other id shows the loading dialog and asks the view
                // model to load that page.
                val urlId = p0 as Int
                if (urlId != 5) {
                    DialogHelper.showForActivity(screen)
                    screen.viewModel.loadPage(urlId, StringDecoder.decode(""))
                } else {
                    AdLoader.showAd(screen, ShowMessageTask(screen, urlId))
                }
            }
        }
    }
}
