/*
 * Generic reply envelope: a payload of type T, plus an integer code and message.
 */
package dev.bright.ultra.space.expert.iubg

data class HttpModel<T>(
    val data: T,
    val code: Int,
    val msg: String)
