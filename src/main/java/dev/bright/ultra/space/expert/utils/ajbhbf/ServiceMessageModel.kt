package dev.bright.ultra.space.expert.utils.ajbhbf

data class ServiceMessageModel(
    var messages: List<ServiceMessageListModel> = listOf(),
    var total: Int = 0
)
{
    // The same list under the name the stories tab reads.
    val items: List<ServiceMessageListModel> get() = messages
}
