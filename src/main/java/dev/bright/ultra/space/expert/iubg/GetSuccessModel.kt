package dev.bright.ultra.space.expert.iubg

data class GetSuccessModel(
    val active: Boolean? = false,
    val enabled: Boolean? = false,
    val count: Int = 0,
    val ratio: Double = 0.0,
    val label: String = "",
    val status: Int = 0
)
