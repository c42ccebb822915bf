package dev.bright.ultra.space.expert.paonf

/** A page of robot cards (the reply of the robot cards tab): the robots of the page. */
data class RobotSimpleInfoHolderModel(
    val items: List<RobotSimpleInfoModel> = emptyList()
) {
    val a7f7a82c18c1fbd381b4b140c3d80b0d2: List<RobotSimpleInfoModel>
        get() = items
}
