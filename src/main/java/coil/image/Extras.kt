/*
 * Wraps a string-keyed map; equality, hashing and the text form all delegate to that map, so two
 * Extras with equal maps are equal.
 */
package coil.image

import com.google.android.gms.internal.play_billing.E0

class Extras(val data: Map<String, Any?>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extras) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Extras(data=$data)"
    }

    companion object {
        /**
         * Shared instance built by passing a new empty LinkedHashMap through E0.p.
         */
        val EMPTY = Extras(E0.p(LinkedHashMap<String, Any?>()))
    }
}
