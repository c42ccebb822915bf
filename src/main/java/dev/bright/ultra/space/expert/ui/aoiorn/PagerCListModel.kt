package dev.bright.ultra.space.expert.ui.aoiorn

data class PagerCListModel (
    val code:Int = 0,
    val label:String = "",
    val note:String = "",
    val start:Int = 0,
    val end:Int = 0,
    val weight:Int = 0,
    val key:String = "",
    val tag:String = ""
)
