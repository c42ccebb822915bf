package app.events

/**
 * The dependency scope that values are bound to when they are handed out: [current] is the
 * scope in force (set by whoever opens one), null outside any scope.
 */
object Dependencies {
    @JvmStatic
    @Volatile
    var current: Any? = null
}
