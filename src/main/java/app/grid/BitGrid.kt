package app.grid

import java.util.BitSet

/** A two-dimensional grid of bits (a rendered barcode): [get] and [set] by column [x] and row [y]. */
class BitGrid(@JvmField val width: Int, @JvmField val height: Int) {

    private val bits = BitSet(width * height)

    operator fun get(x: Int, y: Int): Boolean = bits.get(y * width + x)

    fun set(x: Int, y: Int) {
        bits.set(y * width + x)
    }

    /** Sets the bits of the rectangle at [left], [top] of the given size. */
    fun setRegion(left: Int, top: Int, regionWidth: Int, regionHeight: Int) {
        for (y in top until top + regionHeight) {
            for (x in left until left + regionWidth) {
                set(x, y)
            }
        }
    }
}
