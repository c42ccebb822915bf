package dev.bright.ultra.space.expert.ui.aoiorn

data class NewStoryModel(
    val title: String = "",
    val summary: String = "",
    val sequence: Int = 0,
    val genre: String = "",
    val pageCount: Int = 0,
    val author: String = ""
)
