package u

/**
 * A widget that holds other widgets ([q0]) and lays them out ([U]) at its optimization level ([t0]);
 * [s0] says whether its dependency graph must be built again.
 */
abstract class e_2 : d_2() {
    @JvmField
    val q0 = ArrayList<d_2>()

    @JvmField
    val s0 = DependencyGraph()

    @JvmField
    var t0 = 0

    abstract fun U()

    /** Whether the graph of the widgets' dependencies must be built again ([b]). */
    class DependencyGraph {
        @JvmField
        var b = false
    }
}
