/*
 * Pairs a list of PagerCListModel entries with a separate count value.
 */
package dev.bright.ultra.space.expert.ui.aoiorn


data class PagerCModel (
    val items:List<PagerCListModel> = emptyList(),
    val count:Int = 0
)
