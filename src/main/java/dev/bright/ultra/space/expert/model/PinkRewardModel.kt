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
    // balance the server reports after a reward; Java callers read it under both names
    val counter: Int get() = rewardAmount
    val ad5910b21925c4f709e9f8b4478dc35c7: Int get() = rewardAmount
    fun getRewardValue(): Int = rewardAmount
}
