package c2

import java.io.File

/**
 * One use of an on-device model: its use case [a], model version [d] and the address [c] of its
 * rule file (null when it has none). Once the rule file is on disk and the model is made, [e]
 * and [f] hold them and [onReady] is run.
 */
class d_2(@JvmField val a: String, @JvmField val d: Int, @JvmField val c: String?) {

    @JvmField
    var e: File? = null

    @JvmField
    var f: b_2? = null

    @JvmField
    var onReady: Runnable? = null
}
