package app.sdk

import java.util.Collections

/**
 * Settings of the copied SDK logging part: which [LogBehavior]s are on ([enabledBehaviors], guarded
 * by [lock]). None is on unless one is added.
 */
object SdkConfig {

    @JvmField
    val lock = Any()

    @JvmField
    val enabledBehaviors: MutableSet<LogBehavior> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isLoggingEnabled(behavior: LogBehavior): Boolean =
        synchronized(lock) { enabledBehaviors.contains(behavior) }

    /** True when [behavior] is on. */
    @JvmStatic
    fun checkLogBehavior(behavior: LogBehavior): Boolean = isLoggingEnabled(behavior)
}
