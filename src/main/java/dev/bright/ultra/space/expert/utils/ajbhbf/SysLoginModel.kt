/*
 * Holds a user's login data: name, login count, device, session settings and active or locked
 * flags.
 */
package dev.bright.ultra.space.expert.utils.ajbhbf

/**
 * Every property has a default, so it can be built with no arguments; the three val properties
 * can't be reassigned.
 */
data class SysLoginModel(
    var username: String = "",
    var loginCount: Int = 0,
    val deviceId: String = "",
    val sessionLength: Int = 0,
    val rememberMe: Boolean = false,
    var active: Boolean = false,
    var locked: Boolean = false
)
