package dev.bright.ultra.space.expert.ui.aoiorn


data class PagerBContentModel(
    val items:List<PagerBContentListModel> = emptyList(),
    var expanded:Boolean = false
)
