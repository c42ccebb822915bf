/*
 * Routes one callback entry point to one of thirteen numbered behaviours or a default, chosen by
 * the branch fixed at construction, all acting on the owning HexagonHomeFragment. Most branches
 * first check that the owner is active, then update its binding views, the dialog through
 * DialogHelper, or its view model. A PurchaseUpdate goes to a coroutine in the view model's scope
 * or to a direct submit, while a MessageState is logged or passed on with its message. The owner's
 * pendingCount is shared state: branch 6 and the default raise it, and branches 4 and 5 lower it
 * and call finishIfIdle at zero or below.
 */
package app.hexagon

import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import dev.bright.ultra.space.expert.akd.BlueHexagonModel
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import dev.bright.ultra.space.expert.model.PinkRewardModel
import dev.bright.ultra.space.expert.widget.NumberRollingTextView

import app.host.ComponentHost
import app.billing.DialogHelper
import app.billing.ToastLogger
import app.billing.PrivacyCache
import app.billing.UiStateHolder
import app.billing.PurchaseUpdate
import app.billing.MessageState
import strings.StringDecoder
import fragment.app.isActive

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One of several callbacks of [owner], selected by [branch].
class RewardEventHandler(
    val owner: HexagonHomeFragment,
    val branch: Int
) : Function1<Any?, Unit> {
    /**
     * Each branch casts p1 to the type it expects, so callers must pair the branch value with a
     * matching argument; branch values outside 0 to 12 all fall to the default case.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val rollingPinkUserModel = owner
                // This branch returns before logging or animating when the owner is inactive or
                // needsLoad is true, so the counter only animates while needsLoad is false.
                val p2 = p1 as Int?
                if (!rollingPinkUserModel.isActive || rollingPinkUserModel.needsLoad) return
                // The logged text is the decoded prefix followed by the new value.
                ToastLogger.logError(StringDecoder.decode("") + p2)
                (rollingPinkUserModel.binding!!.rollingCounter as NumberRollingTextView).animateToValue(p2!!)
            }
            1 -> {
                val noopPinkUserModel = owner
                if (!noopPinkUserModel.isActive) return
                DialogHelper.dismissDialog()
                // The user update runs on the IO dispatcher inside the fragment's lifecycleScope,
                // so it is cancelled along with that lifecycle.
                owner.lifecycleScope.launch(Dispatchers.IO) { UserUpdateCoroutine(owner).run() }
            }
            2 -> {
                val fPinkRewardModel = owner
                val p4 = p1 as PinkRewardModel
                if (!fPinkRewardModel.isActive) return
                // The count is changed on the held model object itself, and no new value is
                // assigned to hexagonData.
                val hexagon = fPinkRewardModel.viewModel.hexagonData.value as BlueHexagonModel?
                if (hexagon != null) {
                    // Example: at 0 of 3 the count becomes 1 and the label reads the string
                    // resource followed by (1/3). At 2 of 3 it becomes 3, which is not below the
                    // maximum, so the reward layout is hidden instead.
                    hexagon.currentCount++
                    if (hexagon.currentCount < hexagon.maxCount) {
                        (fPinkRewardModel.binding!!.counterLabel as TextView).setText(
                            "${fPinkRewardModel.getString(2131820868)}(${hexagon.currentCount}/${hexagon.maxCount})"
                        )
                    } else {
                        (fPinkRewardModel.binding!!.rewardLayout as ConstraintLayout).visibility = View.GONE
                    }
                }
                // The reward count is logged even when no hexagon model is present.
                ToastLogger.logInfo(p4.rewardCount)
            }
            3 -> {
                val fGetSuccessModel = owner
                val p5 = p1 as GetSuccessModel
                if (!fGetSuccessModel.isActive) return
                DialogHelper.dismissDialog()
                ToastLogger.logInfo(p5.status)
            }
            4 -> {
                if (owner.isActive) {
                    // This lowers the count raised by branch 6 and the default case; the <= 0 test
                    // also covers a count pushed below zero by extra calls.
                    owner.pendingCount--
                    if (owner.pendingCount <= 0) {
                        owner.viewModel.finishIfIdle()
                    }
                }
            }
            5 -> {
                if (owner.isActive) {
                    // This is the same decrement-and-finish step as branch 4.
                    owner.pendingCount--
                    if (owner.pendingCount <= 0) {
                        owner.viewModel.finishIfIdle()
                    }
                }
            }
            6 -> {
                val event = p1
                // Any other argument, including null, throws NoWhenBranchMatchedException;
                // branches 7, 8, 9 and the default share this rule.
                if (event is PurchaseUpdate) {
                    // The update is counted as pending before its processing coroutine is launched
                    // in the view model's scope.
                    owner.pendingCount++
                    val viewModel = owner.viewModel
                    viewModel.viewModelScope.launch { ResultProcessCoroutine(viewModel, event).run() }
                } else if (event is MessageState) {
                    ToastLogger.logDebug(event.message, StringDecoder.decode(""))
                } else throw NoWhenBranchMatchedException()
            }
            7 -> {
                val event = p1
                if (event is PurchaseUpdate) {
                    // The dialog is shown before the confirm coroutine starts, and the
                    // MessageState path below dismisses it.
                    DialogHelper.showDialog(owner)
                    val viewModel = owner.viewModel
                    viewModel.viewModelScope.launch { ResultConfirmCoroutine(viewModel, event).run() }
                } else if (event is MessageState) {
                    DialogHelper.dismissDialog()
                    M1.B_2.b(event.message)
                } else throw NoWhenBranchMatchedException()
            }
            8 -> {
                val event = p1
                if (event is PurchaseUpdate) {
                    DialogHelper.showDialog(owner)
                    // Unlike branches 7 and 9, this one submits directly, with false as the second
                    // argument, instead of launching a coroutine.
                    owner.viewModel.submitResult(event, false, StringDecoder.decode(""))
                } else if (event is MessageState) {
                    DialogHelper.dismissDialog()
                    M1.B_2.b(event.message)
                } else throw NoWhenBranchMatchedException()
            }
            9 -> {
                val event = p1
                if (event is PurchaseUpdate) {
                    DialogHelper.showDialog(owner)
                    val viewModel = owner.viewModel
                    viewModel.viewModelScope.launch { ResultApplyCoroutine(viewModel, event).run() }
                } else if (event is MessageState) {
                    DialogHelper.dismissDialog()
                    M1.B_2.b(event.message)
                } else throw NoWhenBranchMatchedException()
            }
            10 -> {
                val rs = p1 as String
                // Only the one decoded string triggers the cleanup; any other string is ignored.
                if (rs.equals(StringDecoder.decode(""))) {
                    val floatingMessageHotTodayChallenge = owner.floatingView
                    if (floatingMessageHotTodayChallenge != null) {
                        val weakReference = floatingMessageHotTodayChallenge.extra as AnimatorSet?
                        if (weakReference != null) {
                            // The animator is cancelled before its reference is cleared, so it
                            // stops running instead of only being dropped.
                            weakReference.cancel()
                            floatingMessageHotTodayChallenge.extra = null
                        }
                        floatingMessageHotTodayChallenge.extra2 = null
                        val home = floatingMessageHotTodayChallenge.payload as app.floating.FloatingControl?
                        if (home != null) {
                            // The control is dismissed and then released, so a second matching
                            // call finds payload null and skips it.
                            home.dismiss()
                            floatingMessageHotTodayChallenge.payload = null
                        }
                    }
                }
            }
            11 -> {
                val str = p1 as String
                if (!owner.isActive) return
                DialogHelper.dismissDialog()
                M1.B_2.b(str)
            }
            12 -> {
                val model = p1 as BlueHexagonModel
                if (!owner.isActive) return
                DialogHelper.dismissDialog()
                (owner.binding!!.rollingCounter as NumberRollingTextView).animateToValue(UiStateHolder.counterData.value ?: 0)
                owner.adapter.setItems(model.items)
                val sp = PrivacyCache.getPrivacyModel()?.policyUrl
                (owner.binding!!.rewardLayout as ConstraintLayout).visibility = View.GONE
                // Example: with a non-blank policy URL at 3 of 3, the layout stays hidden but the
                // label still reads (3/3). With a blank or missing URL, neither the label nor the
                // span is touched.
                if (sp != null && !sp.isBlank()) {
                    if (model.currentCount < model.maxCount) {
                        (owner.binding!!.rewardLayout as ConstraintLayout).visibility = View.VISIBLE
                    }
                    (owner.binding!!.counterLabel as TextView).setText(
                        "${owner.getString(2131820868)}(${model.currentCount}/${model.maxCount})"
                    )
                    // The pieces go to the object built for the anchor text view in this order: a
                    // string resource, the reward amount, resource 2131165521, then another string
                    // resource, each separated by a space, with d called last.
                    val span = M1.p_2.h(owner.binding!!.snackbarAnchor as TextView)
                    span.a(owner.getString(2131820976))
                    span.a(" ")
                    span.a(model.rewardAmount.toString())
                    span.a(" ")
                    span.b(2131165521)
                    span.a(" ")
                    span.a(owner.getString(2131820861))
                    span.d()
                }
            }
            else -> {
                // This case handles a PurchaseUpdate the same way branch 6 does.
                val event = p1
                if (event is PurchaseUpdate) {
                    owner.pendingCount++
                    val viewModel = owner.viewModel
                    viewModel.viewModelScope.launch { ResultProcessCoroutine(viewModel, event).run() }
                } else if (event is MessageState) {
                    ToastLogger.logDebug(event.message, StringDecoder.decode(""))
                    // Unlike branch 6, a message here also asks the view model to finish when
                    // idle.
                    owner.viewModel.finishIfIdle()
                } else throw NoWhenBranchMatchedException()
            }
        }
    }
}
