package com.google.ads.mediation

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The app's own full-screen callback of a rewarded ad, standing under this name (not a Mobile Ads
 * class). [kind] 1: the ad shown over [activity]; when it cannot be shown, [onFailed] runs (the
 * caller's "ad failed" path). The reward itself comes through the ad's earned-reward listener.
 */
class d_2(
    private val activity: Activity,
    private val kind: Int,
    private val onFailed: () -> Unit,
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            1 -> if (!activity.isFinishing) onFailed()
        }
    }
}
