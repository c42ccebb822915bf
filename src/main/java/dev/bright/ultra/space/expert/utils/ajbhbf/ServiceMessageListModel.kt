package dev.bright.ultra.space.expert.utils.ajbhbf

data class ServiceMessageListModel(
    var firstText: String = "",
    var secondText: String = "",
    var thirdText: String = "",
    var firstCount: Int = 0,
    var secondCount: Int = 0,
    var fourthText: String = "",
    var lastText: String = ""
)
{
    // The message's texts by position under the names the inbox and the stories tab read: header / title,
    // content / subtitle, extra, time / caption.
    val a780a3f264abe2a078ba28ae94d323c6c: String get() = firstText
    val title: String get() = firstText
    val ac8f616af3b001fb101e1cc4d05031286: String get() = secondText
    val subtitle: String get() = secondText
    val ac60a76bc59595520e88ce7d8b35b1889: String get() = thirdText
    val a782424cb8b633d3ab373a7185b563488: String get() = fourthText
    val caption: String get() = fourthText
}
