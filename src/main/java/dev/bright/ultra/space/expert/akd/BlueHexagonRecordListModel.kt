package dev.bright.ultra.space.expert.akd

data class BlueHexagonRecordListModel(
    val rank: Int = 0,
    val count: Int = 0,
    val title:String="",
    val subtitle:String="",
    val label:String="",
)
{
    // A record's text, time and amount by position under the names the history list reads.
    val ac8f616af3b001fb101e1cc4d05031286: String get() = title
    val a782424cb8b633d3ab373a7185b563488: String get() = subtitle
    val a9cd718d25ba8bef9c45768e6f9fc00ca: Int get() = count
}
