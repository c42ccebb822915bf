package dev.bright.ultra.space.expert.ui.aoiorn

import t5.EmptyListHolder

data class PagerBContentModel(
    val items:List<PagerBContentListModel> = EmptyListHolder.EMPTY,
    var expanded:Boolean = false
)
