/*
 * Bundles a list of record entries with a separate integer total.
 */
package dev.bright.ultra.space.expert.akd

/**
 * With no arguments, the entries are empty and the total is zero.
 */
data class BlueHexagonRecordModel(
    val entries: List<BlueHexagonRecordListModel> = emptyList(),
    val total: Int = 0,
)
