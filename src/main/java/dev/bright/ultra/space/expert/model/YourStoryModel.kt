package dev.bright.ultra.space.expert.model

data class YourStoryModel(
    var position: Int = 0,
    var storyList: List<YourStoryListModel> = listOf(),
    var styleShops: List<StoryStyleShopModel> = listOf(),
    var subtitle: String? = "",
    var total: Int? = 0
) {
    val items: List<YourStoryListModel> get() = storyList

    // Number on the chat screen's badge (name = Gson key).
    var count: Int = 0
}
