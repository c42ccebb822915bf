/*
 * Holds one category record; every field has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package dev.bright.ultra.space.expert.model

data class PrivacyCateModel(
    val categoryId: Int = 0,
    val categoryName: String = "",
    val sortIndex: Int = 0,
    val level: Int = 0,
    val iconUrl: String = "",
    val description: String = "",
    val colorValue: Int = 0,
    val visibility: Int = 0
)
