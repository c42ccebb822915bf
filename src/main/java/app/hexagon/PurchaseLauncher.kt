package app.hexagon

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.billing.PrivacyCache
import dev.bright.ultra.space.expert.PinkHomeCacheData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.StringDecoder
import util.DialogUtils
import kotlin.coroutines.Continuation

/**
 * The currency tab's rewarded-ad button: loads a rewarded ad behind the loading dialog and shows it;
 * once the user has earned the reward the server grants it (getBlueHexagonReward) and the tab shows
 * it (rewardData). The button, disabled by the tab on click, is enabled again once the ad is there or
 * none came (an ad stand-in fills no ad: the user is told, nothing is granted).
 */
class PurchaseLauncher(
    private val owner: HexagonHomeFragment,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DialogHelper.showFor(owner)
        val adUnitId = PrivacyCache.getCoreModel()?.policyLabel ?: ""
        DialogUtils.showConfirm(
            activity,
            adUnitId,
            { grantReward() },
            {
                DialogHelper.dismissDialog()
                enableButton()
            },
            {
                DialogHelper.dismissDialog()
                enableButton()
            }
        )
    }

    private fun grantReward() {
        val viewModel = owner.getViewModel()
        viewModel.viewModelScope.launch {
            val result = PinkHomeCacheData.getBlueHexagonReward(AD_REWARD_ID, StringDecoder.decode(""))
            blueHexagonRewardFetch(result, viewModel, AD_REWARD_ID.toString())
        }
    }

    private fun enableButton() {
        owner.lifecycleScope.launch { EnableImageCoroutine(owner).run() }
    }

    companion object {
        /** The reward of a watched ad (the home screen asks for the same one after its ad). */
        const val AD_REWARD_ID = 5
    }
}
