package u

/**
 * A widget of the constraint solver: its horizontal and vertical dimension behaviours ([p0]), its
 * match-constraint defaults ([t]), its dimension ratio ([W]), its minimum size ([b0], [c0]), its size
 * ([q], [k]; set by [O], [L]) and its baseline ([E], set with its distance by [I]).
 */
open class d_2 {
    @JvmField
    var p0 = IntArray(2)

    @JvmField
    var t = IntArray(2)

    @JvmField
    var W = 0f

    @JvmField
    var E = false

    @JvmField
    var b0 = 0

    @JvmField
    var c0 = 0

    private var width = 0
    private var height = 0
    private var baselineDistance = 0

    fun q(): Int = width

    fun k(): Int = height

    fun O(w: Int) {
        width = if (w < b0) b0 else w
    }

    fun L(h: Int) {
        height = if (h < c0) c0 else h
    }

    fun I(distance: Int) {
        baselineDistance = distance
        E = distance > 0
    }
}
