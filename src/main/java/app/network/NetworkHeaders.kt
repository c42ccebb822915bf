/*
 * Holds headers keyed by lowercase name; getContentType returns the last content-type value, or
 * null if there is none.
 */
package app.network

import java.util.Locale

data class NetworkHeaders(val data: Map<String, List<String>>) {
    companion object {
        val EMPTY: NetworkHeaders = NetworkHeaders(LinkedHashMap<String, List<String>>().toMap())
    }

    fun getContentType(): String? {
        return ((data["Content-Type".lowercase(Locale.ROOT)] ?: return null).lastOrNull() as String?)
    }
}
