package dev.bright.ultra.space.expert.utils.ajbhbf

data class ServiceMessageListModel(
    var firstText: String = "",
    var secondText: String = "",
    var thirdText: String = "",
    var firstCount: Int = 0,
    var secondCount: Int = 0,
    var fourthText: String = "",
    var lastText: String = ""
)
