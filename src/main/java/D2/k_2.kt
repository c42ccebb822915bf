package D2

import c2.b_2
import c2.d_2
import java.io.File

/**
 * The app's file callbacks kept in one class; [kind] picks the one: 5 is told that a model
 * use's rule file is on disk ([target] the use, [extra] its model): both are kept in the use and
 * its ready action runs.
 */
class k_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) : F2.b_2 {

    override fun a(file: File) {
        when (kind) {
            5 -> {
                val task = target as d_2
                task.f = extra as b_2
                task.e = file
                task.onReady?.run()
            }
            else -> throw IllegalArgumentException("No callback $kind")
        }
    }
}
