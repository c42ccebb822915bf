package dev.bright.ultra.space.expert.model

data class PrivacyInfoModel(
    val infoId: Int = 0,
    val title: String = "",
    val sortIndex: Int = 0,
    val level: Int = 0,
    val visibility: Int = 0,
    val content: String = ""
)
