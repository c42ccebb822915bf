package utils

import attributioncore.ErrorReporter

/**
 * Work posted to a handler; [kind] picks it. 14: the attribution SDK failed while starting, so its
 * error reporter records the failure ([flag]: the failure stopped the SDK).
 */
class TaskRunnable(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
    private val flag: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (target as ErrorReporter).report(argument as Throwable, flag)
        }
    }
}
