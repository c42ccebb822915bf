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
)
