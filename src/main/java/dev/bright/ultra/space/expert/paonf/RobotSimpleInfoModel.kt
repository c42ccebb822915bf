package dev.bright.ultra.space.expert.paonf

data class RobotSimpleInfoModel(
    val robotId: Int = 0,
    val code: String = "",
    val model: String = "",
    val tags: List<String> = emptyList(),
    val description: String = "",
    val count: Int = 0,
    val active: Boolean = false,
    val rank: Int = 0,
    val status: String = "",
    val version: String = "",
)
