package base

/**
 * A key and its value, as the analytics callers build their event parameters from (Kotlin's
 * [Pair] under the name they use); [lists.ListUtils.ofPairs] makes the parameter map of them.
 */
class KeyValue<out A, out B>(@JvmField val first: A, @JvmField val second: B) {

    override fun toString(): String = "($first, $second)"
}
