package dev.bright.ultra.space.expert.akd

data class DailyRewardListModel(var rewardId: String="", var count: Int=0, var amount: Int=0, var rewardType: String="", var claimed: Boolean=false, var available: Boolean=false, var premium: Boolean=false) {
    val isAvailable: Boolean get() = available
}
