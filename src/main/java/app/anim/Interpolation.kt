package app.anim

/** Linear interpolation between two values by a fraction (0 gives [start], 1 gives [end]). */
object Interpolation {
    @JvmStatic
    fun lerp(fraction: Float, start: Int, end: Int): Int = start + Math.round(fraction * (end - start))

    @JvmStatic
    fun lerp(fraction: Float, start: Float, end: Float): Float = start + fraction * (end - start)
}
