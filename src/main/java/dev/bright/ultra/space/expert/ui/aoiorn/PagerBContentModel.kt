/*
 * Holds entries and a mutable expanded flag; the extra properties only alias these two fields.
 */
package dev.bright.ultra.space.expert.ui.aoiorn


data class PagerBContentModel(
    val items:List<PagerBContentListModel> = emptyList(),
    var expanded:Boolean = false
) {
    val a7f7a82c18c1fbd381b4b140c3d80b0d2: List<PagerBContentListModel> get() = items
    val finished: Boolean get() = expanded
    val content: List<PagerBContentListModel> get() = items
    /**
     * Setting enabled writes expanded, which finished also reads.
     */
    var enabled: Boolean get() = expanded; set(value) { expanded = value }
}
