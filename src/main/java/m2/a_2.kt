package m2

import app.fensatix.FensaTix

/**
 * The SDK's crash shield kept under this name ([FensaTix] does the work): [b] tells whether a
 * class's code has crashed before and is to be skipped, [a] records a crash of it.
 */
object a_2 {
    @JvmStatic
    fun b(owner: Any): Boolean = FensaTix.isIgnored(owner)

    @JvmStatic
    fun a(owner: Any, error: Throwable) {
        FensaTix.reportCrash(owner, error)
    }
}
