package adruntime

import android.util.Log

/** The ad code's runtime: [errorReporter] takes the errors it catches. */
class AdRuntime private constructor() {

    @JvmField
    val errorReporter: ErrorReporter = ErrorReporter()

    /** Logs a caught error with the place it was caught ([where]). */
    class ErrorReporter {
        fun zzw(error: Throwable, where: String) {
            Log.w("Ads", where, error)
        }
    }

    companion object {
        @JvmField
        val instance: AdRuntime = AdRuntime()
    }
}
