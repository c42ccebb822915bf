package adlog

/** Whether the ads SDK's debug logging is on, guarded by [lock]. */
object DebugLogState {
    @JvmField
    val lock = Any()

    @JvmField
    var enabled = false
}
