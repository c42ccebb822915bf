package util

import android.app.Activity
import app.billing.RewardedAdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

/** The rewarded-ad offer of the home and me tabs. */
object DialogUtils {

    /**
     * Loads the rewarded ad [adUnitId] and shows it over [activity]: [onLoaded] runs once it is
     * loaded, [onRewarded] once the user has earned the reward, [onFailed] when no ad comes (the
     * user is told). The caller shows the loading dialog first; these blocks end it.
     */
    @JvmStatic
    fun showConfirm(
        activity: Activity,
        adUnitId: String,
        onRewarded: () -> Any?,
        onLoaded: () -> Any?,
        onFailed: () -> Any?,
    ) {
        RewardedAd.load(
            activity,
            adUnitId,
            AdRequest.Builder().build(),
            RewardedAdCallback({ onLoaded() }, activity, { onRewarded() }, { onFailed() }),
        )
    }
}
