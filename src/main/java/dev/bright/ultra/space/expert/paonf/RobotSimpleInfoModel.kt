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
) {
    val a38e7494924b958311c16ae50512c60ee: Int get() = robotId
    val a3aa3c218b4c7ffda6abb6004cd976fa4: List<String> get() = tags
    val isLiked: Boolean get() = active
}
