package dev.bright.ultra.space.expert.akd

data class AppNationLangModel(
    var nation: String = "",
    var language: String = "",
    var displayName: String = "",
    var position: Int = 0
)
