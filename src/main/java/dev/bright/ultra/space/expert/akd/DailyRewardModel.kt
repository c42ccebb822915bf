package dev.bright.ultra.space.expert.akd

data class DailyRewardModel (val rewards: List<DailyRewardListModel> = emptyList(), var active: Boolean=false,
                             var streak: Int=0, var baseCoins: Int=0, var multiplier: Int=0, var cycleLength: Int=0, var bonusGems: Int=0
)
