/*
 * Routes the album screen's callbacks by the kind given at construction, and chains new instances
 * of itself into a purchase flow. Kinds 7 and 6 hand M_2.g the screen, a privacyKey and a new
 * handler of kind 0 or 1. Kinds 0 and 1 take a PrivacyInfoModel, show the dialog and call
 * PurchaseManager.purchaseProduct with a kind 2 or 3 handler and a SingletonFactory 0 or 1 lambda
 * that dismisses the dialog. Kinds 2 and 3 react to billing events, kind 5 applies a SaveInfoModel
 * to the pager and to UiStateHolder, kind 4 reports a failed verification, and any other kind
 * launches StoreValueTask.
 */
package app.ui

import app.hexagon.DeviceIdentifier
import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import app.billing.BillingEvent
import app.billing.DialogHelper
import app.billing.MessageState
import app.billing.PurchaseManager
import app.billing.PurchaseUpdate
import app.billing.UiStateHolder
import app.billing.ValueHolder
import app.util.ToastUtil
import dev.bright.ultra.space.expert.ImageAlbumScreen
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel
import dev.bright.ultra.space.expert.paonf.SaveInfoModel
import dev.bright.ultra.space.expert.akd.BlueHexagonModel
import dev.bright.ultra.space.expert.model.PrivacyInfoModel
import coroutines.launch

// Callbacks used by ImageAlbumScreen; [kind] selects which one this instance runs.
class AlbumEventHandler(
    private val screen: ImageAlbumScreen,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Each branch casts event to the type its kind expects, so an instance may only be invoked
     * with that type or it throws ClassCastException; the non-nullable casts in kinds 2, 3, 5, 7
     * and the default branch also throw on null.
     */
    override fun invoke(event: Any?) {
        val lock = PurchaseManager.lock
        val unit = Unit
        when (kind) {
            0 -> {
                val model = event as PrivacyInfoModel?
                val code = ImageAlbumScreen.defaultCode
                // A null model ends the callback without showing the dialog or starting a
                // purchase.
                if (model != null) {
                    DialogHelper.showForActivity(screen)
                    // The kind 2 handler passed here is the branch that accepts BillingEvent
                    // values, and the lambda runs SingletonFactory kind 0, which only dismisses
                    // the dialog.
                    PurchaseManager.purchaseProduct(
                        lock.store, screen, model.productId,
                        AlbumEventHandler(screen, 2),
                        { SingletonFactory(0)() }
                    )
                }
                return unit
            }
            1 -> {
                val model = event as PrivacyInfoModel?
                val code = ImageAlbumScreen.defaultCode
                if (model != null) {
                    DialogHelper.showForActivity(screen)
                    // Same flow as kind 0 but with the kind 3 handler and SingletonFactory kind 1,
                    // so the chain started from kind 6 stays apart from the one started from kind
                    // 7.
                    PurchaseManager.purchaseProduct(
                        lock.store, screen, model.productId,
                        AlbumEventHandler(screen, 3),
                        { SingletonFactory(1)() }
                    )
                }
                return unit
            }
            2 -> {
                val billingEvent = event as BillingEvent
                val code = ImageAlbumScreen.defaultCode
                // Only PurchaseUpdate and MessageState are handled; any other BillingEvent subtype
                // returns with no effect.
                when (billingEvent) {
                    is PurchaseUpdate -> {
                        // The dialog is shown again while SaveItemCoroutine runs in
                        // viewModelScope, which is cancelled when the view model is cleared.
                        DialogHelper.showForActivity(screen)
                        val viewModel = screen.viewModel
                        viewModel.viewModelScope.launch(block = SaveItemCoroutine(viewModel, null, billingEvent))
                    }
                    is MessageState -> {
                        val handler = DialogHelper.mainHandler
                        DialogHelper.dismissDialog()
                        ToastUtil.show(billingEvent.message)
                    }
                }
                return unit
            }
            3 -> {
                val billingEvent = event as BillingEvent
                val code = ImageAlbumScreen.defaultCode
                // Identical to kind 2; this is the billing handler used for purchases started by
                // kind 1.
                when (billingEvent) {
                    is PurchaseUpdate -> {
                        DialogHelper.showForActivity(screen)
                        val viewModel = screen.viewModel
                        viewModel.viewModelScope.launch(block = SaveItemCoroutine(viewModel, null, billingEvent))
                    }
                    is MessageState -> {
                        val handler = DialogHelper.mainHandler
                        DialogHelper.dismissDialog()
                        ToastUtil.show(billingEvent.message)
                    }
                }
                return unit
            }
            4 -> {
                val s = event as String?
                val code = ImageAlbumScreen.defaultCode
                val handler = DialogHelper.mainHandler
                DialogHelper.dismissDialog()
                // The error text comes from resources, not from the event; the event string is
                // then passed to UiStateHolder.status.h, and a null string throws at the !! after
                // the toast is already shown.
                ToastUtil.show(screen.getString(R.string.purcahse_verify_error))
                val loading = UiStateHolder.isLoading
                UiStateHolder.status.h(s!!)
                return unit
            }
            5 -> {
                val model = event as SaveInfoModel
                val code = ImageAlbumScreen.defaultCode
                val handler = DialogHelper.mainHandler
                DialogHelper.dismissDialog()
                val pagerAdapter = screen.pagerAdapter
                // A null level is treated as 0. The loop acts only at that index: it marks the
                // item unlocked and refreshes that single row, and leaves an already unlocked item
                // untouched. Example: level 2 with item 2 locked sets its flag and calls
                // notifyItemChanged(2); a level beyond the last index changes nothing.
                val intValue = model.level ?: 0
                for ((index, item) in pagerAdapter.d.withIndex()) {
                    // Every iterated item must be a RobotAlbumModel, or the cast throws.
                    val albumModel = item as RobotAlbumModel
                    if (intValue == index) {
                        if (albumModel.unlocked) {
                            continue
                        }
                        albumModel.unlocked = true
                        pagerAdapter.notifyItemChanged(intValue)
                        break
                    }
                }
                val dialogCode = StoryDialogConstants.DEFAULT_ID
                val message = model.message
                // A null message still opens the popup, with an empty text.
                StoryDialogs.showPopup(
                    screen,
                    message ?: ""
                )
                val loading = UiStateHolder.isLoading
                val score = model.score ?: 0
                val history = UiStateHolder.history
                // The score, 0 when null, is appended to the shared history before the whole
                // history is passed to UiStateHolder.error.g, so each saved result adds one entry.
                history.add(ValueHolder(score))
                UiStateHolder.error.g(history)
                return unit
            }
            6 -> {
                val text = event as String?
                val code = ImageAlbumScreen.defaultCode
                // A null from hexagonData.d() launches RepoSyncContinuation and leaves the dialog
                // open; otherwise the dialog is dismissed and the stored key goes to M_2.g with
                // the kind 1 handler.
                if (screen.viewModel.hexagonData.d() == null) {
                    val viewModel = screen.viewModel
                    viewModel.viewModelScope.launch(block = RepoSyncContinuation(viewModel, null))
                } else {
                    val handler = DialogHelper.mainHandler
                    DialogHelper.dismissDialog()
                    val deviceCode = DeviceIdentifier.defaultCode
                    // The stored value must be a BlueHexagonModel for the privacyKey cast to
                    // succeed.
                    val hexagon = screen.viewModel.hexagonData.d()!!
                    M_2.g(
                        screen,
                        (hexagon as BlueHexagonModel).privacyKey,
                        AlbumEventHandler(screen, 1)
                    )
                }
                return unit
            }
            7 -> {
                val model = event as BlueHexagonModel
                val code = ImageAlbumScreen.defaultCode
                val handler = DialogHelper.mainHandler
                DialogHelper.dismissDialog()
                val deviceCode = DeviceIdentifier.defaultCode
                // Kind 7 takes the privacyKey from the event itself and pairs it with the kind 0
                // handler, which leads on to the kind 2 billing handler.
                M_2.g(
                    screen,
                    model.privacyKey,
                    AlbumEventHandler(screen, 0)
                )
                return unit
            }
            else -> {
                val text = event as String
                val code = ImageAlbumScreen.defaultCode
                // Any kind not matched above treats the event as a non-null String and launches
                // StoreValueTask with the screen's albumId; this branch shows the dialog but never
                // dismisses it.
                DialogHelper.showForActivity(screen)
                val viewModel = screen.viewModel
                val albumId = screen.albumId
                viewModel.viewModelScope.launch(block = StoreValueTask(albumId, text, viewModel, null))
                return unit
            }
        }
    }
}
