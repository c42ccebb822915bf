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

    // Values of the reply that the album unlock and the content check read (name = Gson key).
    var message: String? = ""
    var ab758e406abe0fb35a9ce383650f4bd19: Int? = 0
}
