package x2

import com.google.android.datatransport.Priority

/** One transport destination: the backend's name [a], its extras [b] and the events' priority [c]. */
data class j_2(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: Priority) {
    override fun equals(other: Any?): Boolean =
        other is j_2 && a == other.a && c == other.c && (b?.contentEquals(other.b) ?: (other.b == null))

    override fun hashCode(): Int = (a.hashCode() * 31 + (b?.contentHashCode() ?: 0)) * 31 + c.hashCode()
}
