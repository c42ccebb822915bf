package V0

/**
 * Two uses under one name: a provider ([get] hands back what [provider] makes, as the transport runtime's
 * wiring asks for its parts), and the builder of a transport store health report ([A2.a_2]): [o] the
 * time window, [p] the dropped events per log source, [q] the storage figures, [r] the app namespace.
 */
class h_2 @JvmOverloads constructor(private val provider: (() -> Any?)? = null) {

    @JvmField
    var o: Pair<Long, Long>? = null

    @JvmField
    var p: ArrayList<Pair<String, List<Pair<A2.c_2, Long>>>> = ArrayList()

    @JvmField
    var q: Pair<Long, Long>? = null

    @JvmField
    var r: String = ""

    fun get(): Any? = provider?.invoke()

    fun build(): A2.a_2 = A2.a_2(o, p, q, r)
}
