package M

import androidx.core.view.WindowInsetsCompat

/**
 * Window insets as the app's inset callbacks read them: `a.f(typeMask)` gives the insets of
 * those types as [Bars] (a left, b top, c right, d bottom); [insets] is AndroidX's own.
 */
class E0(@JvmField val insets: WindowInsetsCompat) {

    @JvmField
    val a: Types = Types(insets)

    class Types(private val insets: WindowInsetsCompat) {
        /** The insets of the types in [typeMask] (WindowInsetsCompat.Type bits). */
        fun f(typeMask: Int): Bars {
            val value = insets.getInsets(typeMask)
            return Bars(value.left, value.top, value.right, value.bottom)
        }
    }

    /** Inset sizes in pixels: [a] left, [b] top, [c] right, [d] bottom. */
    class Bars(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
}
