package dev.bright.ultra.space.expert.ui.aoiorn

data class PagerBContentListModel(
    val rank:Int = 0,
    val heading:String = "",
    val kicker:String = "",
    val label: String = "",
    val items:List<String> = emptyList(),
    val caption:String = "",
    val footer:String = "",
    val count:Int = 0
) {
    val details: List<String> get() = items
}
