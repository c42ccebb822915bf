/*
 * Handles the result of loading a rewarded ad, with RewardAdState shared as the current ad and
 * loading flag. On failure, the state is cleared, a message is shown and onFailed runs. On
 * success, onLoaded runs, the ad is stored and given a full-screen callback, and it is shown at
 * once.
 */
package app.billing

import android.app.Activity
import app.callback.MultiCallback
import app.util.ToastUtil
import app.util.RewardAdState
import com.google.android.gms.ads.LoadAdError
import dev.bright.ultra.space.expert.R

class RewardedAdCallback(
  private val onLoaded: () -> Unit,
  private val activity: Activity,
  private val onDismissed: () -> Unit,
  private val onFailed: () -> Unit,
) : com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    RewardAdState.loading = false
    RewardAdState.ad = null
    ToastUtil.show(activity.getString(R.string.obr_dialog_flash_failed))
    onFailed()
  }

  override fun onAdLoaded(ad: com.google.android.gms.ads.rewarded.RewardedAd) {
    // 获取广告并显示广告
    val rewardedAd = ad
    onLoaded()
    RewardAdState.loading = false
    RewardAdState.ad = rewardedAd
    rewardedAd.setFullScreenContentCallback(com.google.ads.mediation.d_2(activity, 1, onFailed))
    // The ad is read back from the shared state rather than the local value. If that is null, the
    // retry message is shown and onFailed runs instead of showing.
    val rewardedAd0 = RewardAdState.ad
    if (rewardedAd0 == null) {
      RewardAdState.ad = null
      ToastUtil.show(activity.getString(R.string.obr_dialog_flash_failed_retries))
      onFailed()
    } else {
      // onDismissed reaches the ad's show call only through MultiCallback.
      rewardedAd0.show(activity, MultiCallback(onDismissed, 28))
    }
  }
}
