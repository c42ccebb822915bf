package dev.bright.ultra.space.expert.ui.aoiorn

import t5.EmptyListHolder

data class PagerCModel (
    val items:List<PagerCListModel> = EmptyListHolder.EMPTY,
    val count:Int = 0
)
