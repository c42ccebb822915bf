/*
 * Holds one string result, empty by default; a90e82bf123ab3a7fe701b5f68f6525c2 returns that same
 * value.
 */
package dev.bright.ultra.space.expert.iubg

data class HttpResultModel(
    val value: String = ""
) {
    val a90e82bf123ab3a7fe701b5f68f6525c2: String get() = value
}
