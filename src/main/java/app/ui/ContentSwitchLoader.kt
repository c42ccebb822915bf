/*
 * Loads the user settings and the privacy model together, applies them, and then moves
 * ContentSwitchActivity to its next screen. Both outcomes end the same way: dismiss the activity's
 * dialog, reset the session, set pendingTarget and open the pending screen. The target is LOADED
 * on success and FAILED on error. On cancellation the session is only reset, and the exception is
 * rethrown so the caller's coroutine still sees it.
 */
package app.ui

import app.billing.DialogHelper
import app.billing.RemoteConfigSync
import app.billing.ToastLogger
import app.network.FailureNotifier
import app.text.StringCodec
import dev.bright.ultra.space.expert.ContentSwitchActivity
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.model.PrivacyModel
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ContentSwitchLoader(
    private val activity: ContentSwitchActivity
) {
    suspend fun load() {
        try {
            // Both values come from ParallelLoadJob run in a child coroutineScope, so this call
            // suspends until that block returns the pair or throws.
            val (settings: PinkUserModel, privacy: PrivacyModel) = coroutineScope(ParallelLoadJob(2, null) as suspend CoroutineScope.() -> Pair<PinkUserModel, PrivacyModel>)
            RemoteConfigSync.applySettings(settings, privacy)

            val nextTarget = ContentLoadState.LOADED
            DialogHelper.dismissActivity(activity)
            activity.resetSession()
            activity.pendingTarget = nextTarget
            activity.openPendingScreen()
        } catch (e: CancellationException) {
            // Reset the session, then let the cancellation propagate
            activity.resetSession()
            throw e
        } catch (e: Exception) {
            ToastLogger.logError("${StringCodec.decode("")}${e.javaClass.simpleName}")
            FailureNotifier.notifyFailure()
            // A null or blank message falls back to the purchase-pack string resource. For
            // example, an exception whose message is "  " shows that resource text.
            val msg = e.message.orEmpty().ifBlank { activity.getString(R.string.unfortunately_you_need_to_buy_one_of_our_packs_to_proceed) }
            activity.pendingMessage = msg
            DialogHelper.dismissActivity(activity)
            activity.resetSession()
            activity.pendingTarget = ContentLoadState.FAILED
            activity.openPendingScreen()
        }
    }
}
