package dev.bright.ultra.space.expert.iubg

data class HttpResultModel(
    val value: String = ""
)
