/*
 * Keeps a weak set of crashed objects for isIgnored to check; reportCrash does nothing unless
 * enabled is true.
 */
package app.fensatix

import S1.N_2
import W1.i_2
import Z1.l_2
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    // Objects that have crashed, held weakly so they can still be collected
    val ignored: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled: Boolean = false

    @JvmStatic
    fun reportCrash(
            any: Any,
            message: Throwable?
    ) {
        if (enabled) {
            ignored.add(any)
            // The object is already recorded here, even when the throwable is not passed on.
            if (N_2.c()) {
                i_2.j(message)
                l_2.d(message, j2.a_2.FensaTix).b()
            }
        }
    }

    @JvmStatic
    fun isIgnored(any: Any): Boolean {
        return ignored.contains(any)
    }
}
