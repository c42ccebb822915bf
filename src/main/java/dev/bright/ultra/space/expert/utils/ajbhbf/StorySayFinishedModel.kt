package dev.bright.ultra.space.expert.utils.ajbhbf

data class StorySayFinishedModel(
    var storyId: Int = 0,
    var sayIndex: Int = 0,
    var repeatCount: Int = 0,
    var elapsedTime: Int = 0,
    var finished: Boolean = false,
    var score: Int = 0,
    var message: String = "",
    var totalSays: Int = 0
) {
    val showAlbum: Boolean get() = finished
    val albumText: String get() = message

    // The user's points and the badge number after a reply (name = Gson key).
    var points: Int = 0
    var count: Int = 0
    // The hexagon balance after the reply (name = Gson key).
    var counter: Int = 0
}
