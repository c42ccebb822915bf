package b2

import com.google.android.gms.ads.OnUserEarnedRewardListener

/**
 * The app's reward callback kept under this name: the ads library's
 * [OnUserEarnedRewardListener] (`onUserEarnedReward`), told when a rewarded ad earns its reward.
 */
interface k_2 : OnUserEarnedRewardListener
