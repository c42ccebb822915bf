/*
 * Bundles a list of ranking entries with a revision number.
 */
package dev.bright.ultra.space.expert.paonf

data class RobotCreditsModel(
    val items:List<RobotCreditsListModel> = emptyList(),
    val revision:Int=0
) {
    /**
     * Exposes the same items list.
     */
    val a7f7a82c18c1fbd381b4b140c3d80b0d2: List<RobotCreditsListModel> get() = items
}
