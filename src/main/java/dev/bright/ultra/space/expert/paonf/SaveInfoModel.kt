package dev.bright.ultra.space.expert.paonf

/**
 * Model class for save information.
 */
data class SaveInfoModel(
    var slotIndex: Int = 0,
    var saveName: String? = "",
    var update: SaveInfoUpdateModel? = SaveInfoUpdateModel(),
    var progress: Int? = 0,
    var completed: Boolean? = false,
    var label: String? = "",
    var level: Int? = 0,
    var score: Int? = 0,
    var timestamp: String? = ""
) {
    val ac8f616af3b001fb101e1cc4d05031286: String? get() = saveName
}
