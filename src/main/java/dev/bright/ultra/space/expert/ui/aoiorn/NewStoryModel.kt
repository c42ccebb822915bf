package dev.bright.ultra.space.expert.ui.aoiorn

data class NewStoryModel(
    val title: String = "",
    val summary: String = "",
    val sequence: Int = 0,
    val genre: String = "",
    val pageCount: Int = 0,
    val author: String = ""
)
{
    // The names the chat screen reads, by the positions that the makers of this model fill.
    val description: String get() = title
    val message: String get() = summary
    val code: Int get() = sequence
    val event: String get() = genre
    val messageId: Int get() = pageCount
}
