package dev.bright.ultra.space.expert.model

data class PinkRewardModel(
    var rewardAmount: Int = 0,
    var rewardCount: Int = 0,
    var rewardLabel: String = ""
) {
    fun getRewardTag(): String = rewardLabel
    val tag: String get() = rewardLabel
    var rewardCode: String get() = rewardLabel; set(value) { rewardLabel = value }
    var token: String get() = rewardLabel; set(value) { rewardLabel = value }
}
