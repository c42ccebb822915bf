package app.errors

// Text helpers for exceptions, used in log lines.
object ErrorUtils {
    @JvmStatic
    fun describe(e: Throwable): String = e.stackTraceToString()
}
