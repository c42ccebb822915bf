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
    // The card list's names: the robot's name, its avatar URL and its badge (1 first, 2 second, else none).
    val a5747fa0d0e4284ef139a6751873ae6c0: String get() = code
    val a34234678a27d494887842f650eb70579: String get() = model
    val a3562a52961a498f1cace50a909245e18: Int get() = rank
}
