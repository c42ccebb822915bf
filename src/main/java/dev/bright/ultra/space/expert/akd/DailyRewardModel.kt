package dev.bright.ultra.space.expert.akd

data class DailyRewardModel (val rewards: List<DailyRewardListModel> = emptyList(), var active: Boolean=false,
                             var streak: Int=0, var baseCoins: Int=0, var multiplier: Int=0, var cycleLength: Int=0, var bonusGems: Int=0
) {
    val abe1b9762b1ddf160bdd6bf7c63b34b9b: List<DailyRewardListModel> get() = rewards
    val rewardItems: List<DailyRewardListModel> get() = rewards
    var acec8c50e2c8e47b2ac2caa0a9c0b65d2: Boolean get() = active; set(value) { active = value }
    val claimed: Boolean get() = active
}
