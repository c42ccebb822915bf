package collections

/** Small helpers over lists. */
object CollectionUtils {
    /** The element at [index] of [list], or null when the index is outside it (or there is no list). */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /** The elements of [items] sorted by [comparator] (a stable sort). */
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
