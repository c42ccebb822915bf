package app.util

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The rewarded ad of the moment: whether one is being loaded, and the loaded ad until it is shown.
 */
object RewardAdState {
    @JvmField
    var loading: Boolean = false

    @JvmField
    var ad: RewardedAd? = null
}
