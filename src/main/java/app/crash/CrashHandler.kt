package app.crash

/**
 * The attribution SDK's uncaught exception handler: an exception thrown through the SDK's own
 * code is stored as a crash report (sent on a later start); every exception then goes on to the
 * handler that was there before.
 */
class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            if (isSdkRelated(error)) {
                ItemRef.crash(error).save()
            }
        } catch (e: Throwable) {
            // the report is lost, the exception still goes on
        }
        previousHandler?.uncaughtException(thread, error)
    }

    companion object {
        /** Packages of the SDK's own code. */
        private val SDK_PACKAGES = arrayOf("app.sdk.", "app.diagnostics.", "app.fensatix.")

        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: CrashHandler? = null

        /** Whether any frame of [error] or of its causes is in the SDK's code. */
        @JvmStatic
        fun isSdkRelated(error: Throwable?): Boolean {
            var cause = error
            val seen = HashSet<Throwable>()
            while (cause != null && seen.add(cause)) {
                for (element in cause.stackTrace) {
                    if (SDK_PACKAGES.any { element.className.startsWith(it) }) {
                        return true
                    }
                }
                cause = cause.cause
            }
            return false
        }
    }
}
