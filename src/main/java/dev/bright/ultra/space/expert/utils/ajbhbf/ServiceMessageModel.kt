package dev.bright.ultra.space.expert.utils.ajbhbf

data class ServiceMessageModel(
    var messages: List<ServiceMessageListModel> = listOf(),
    var total: Int = 0
)
