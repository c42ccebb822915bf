package dev.bright.ultra.space.expert.akd

data class BlueHexagonRecordListModel(
    val rank: Int = 0,
    val count: Int = 0,
    val title:String="",
    val subtitle:String="",
    val label:String="",
)
