package data

/**
 * The app's tracker of the resumed activity ([app.billing.ActivityTracker]), registered once by
 * the application under [lock].
 */
object ActivityTracker {
    @JvmField
    val instance = app.billing.ActivityTracker()

    @JvmField
    val lock = Any()

    @JvmField
    var registered: Boolean = false
}
