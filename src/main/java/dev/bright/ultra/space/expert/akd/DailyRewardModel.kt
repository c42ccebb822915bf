package dev.bright.ultra.space.expert.akd

data class DailyRewardModel (val rewards: List<DailyRewardListModel> = emptyList(), var active: Boolean=false,
                             var streak: Int=0, var baseCoins: Int=0, var multiplier: Int=0, var cycleLength: Int=0, var bonusGems: Int=0
) {
    val abe1b9762b1ddf160bdd6bf7c63b34b9b: List<DailyRewardListModel> get() = rewards
    val rewardItems: List<DailyRewardListModel> get() = rewards
    var acec8c50e2c8e47b2ac2caa0a9c0b65d2: Boolean get() = active; set(value) { active = value }
    val claimed: Boolean get() = active

    // Values of the daily reward reply that the reward popup and the home / me tabs read (name = Gson key).
    var currentCount: Int = 0
    var maxCount: Int = 0
    var rewardAmount: Int = 0
    var rewardStatus: Int = 0
    var claimable: Boolean = false

    // The same values under the other names their callers use: the bonus claims done so far; the status
    // that each loader sets before publishing the reply (home sets 1, the me tab 0); the claimed state.
    var claimCount: Int get() = currentCount; set(value) { currentCount = value }
    fun getStatus(): Int = rewardStatus
    var a3a14e12ec552f91f6426a23c4a1b55d2: Int get() = rewardStatus; set(value) { rewardStatus = value }
    var count: Int get() = rewardStatus; set(value) { rewardStatus = value }
    val rewardClaimed: Boolean get() = active
}
