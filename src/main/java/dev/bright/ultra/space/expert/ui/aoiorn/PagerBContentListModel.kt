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

    // The entry's id (its first number) and title (its first text) under the names the lists read.
    val a38e7494924b958311c16ae50512c60ee: Int get() = rank
    val title: String get() = heading

    // Values of a content entry that the lists read (name = Gson key): its kind (0 or 1) and background image.
    val type: Int = 0
    val backgroundUrl: String = ""
}
