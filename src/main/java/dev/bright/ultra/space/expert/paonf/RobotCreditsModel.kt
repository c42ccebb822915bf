package dev.bright.ultra.space.expert.paonf

data class RobotCreditsModel(
    val items:List<RobotCreditsListModel> = emptyList(),
    val revision:Int=0
)
