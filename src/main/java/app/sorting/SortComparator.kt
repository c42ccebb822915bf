package app.sorting

import app.crash.ItemRef
import app.monitor.ErrorEntry

/**
 * Orders of the SDK's stored reports before they are sent, newest first; [kind] 2 orders crash
 * reports ([ItemRef]), 3 error reports ([ErrorEntry]); a report without a time goes last.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a: Long?
        val b: Long?
        when (kind) {
            2 -> {
                a = (first as ItemRef).timestamp
                b = (second as ItemRef).timestamp
            }
            3 -> {
                a = (first as ErrorEntry).timestamp
                b = (second as ErrorEntry).timestamp
            }
            else -> throw IllegalArgumentException("No comparator $kind")
        }
        if (a == null) return if (b == null) 0 else 1
        if (b == null) return -1
        return b.compareTo(a)
    }
}
