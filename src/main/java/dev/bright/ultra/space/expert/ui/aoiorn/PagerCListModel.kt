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
{
    // Values of a stories-tab entry that the list reads (name = Gson key).
    var title: String = ""
    var subtitle: String = ""
    var date: String = ""
    var imageUrl: String = ""
    var flags: Int = 0
    var pageIndex: Int = 0

    // The entry that the service message summary makes: its time goes in the date slot.
    val caption: String get() = date

    constructor(title: String, subtitle: String, caption: String) : this() {
        this.title = title
        this.subtitle = subtitle
        this.date = caption
    }
}
