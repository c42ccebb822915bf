package z1

/** The points of a route, kept in order. */
class n_2(points: List<Any?>?) {
    @JvmField
    val points: List<Any?> = points?.toList() ?: emptyList()
}
