package dev.bright.ultra.space.expert.iubg

import dev.bright.ultra.space.expert.model.YourStoryListModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel

data class DefaultSuccessModel(
    var name: String = "",
    var storyList: YourStoryListModel? = null,
    var subtitle: String? = "",
    var description: String?= "",
    var visible: Boolean? = false,
    var pagerList: PagerCListModel? = null,
) {
    var a91ff233af46814934a411601a90eeee3: YourStoryListModel? get() = storyList; set(value) { storyList = value }
    var storyModel: YourStoryListModel? get() = storyList; set(value) { storyList = value }
    var a2d99f74afa80f6f8291a010fb13e2490: Boolean? get() = visible; set(value) { visible = value }
    var listModel: PagerCListModel? get() = pagerList; set(value) { pagerList = value }
    val story: YourStoryListModel? get() = storyList
    val success: Boolean? get() = visible
    // The reply's text (its first text) under the names the toasts read.
    val message: String get() = name
    val errorMessage: String get() = name
    // The edited text that the edit step puts in the reply, read back as its description.
    var title: String? get() = description; set(value) { description = value }
}
