package D1

/** One alternative route of a routing answer: its path ([b], points in [Path.p]) and its cost ([c]). */
class f_2(@JvmField val b: Path, @JvmField val c: Cost) {
    class Path(@JvmField val p: List<Any?>?)

    /** The route's cost; [a] is its value. */
    class Cost(private val value: Any?) {
        fun a(): Any? = value
    }
}
