package dev.bright.ultra.space.expert.paonf

data class RobotCreditsListModel(
    val position:Int=0,
    val title:String="",
    val subtitle:String="",
    val count:Int=0,
)
