package app.network

import java.util.Locale

data class NetworkHeaders(val data: Map<String, List<String>>) {
    companion object {
        val EMPTY: NetworkHeaders = NetworkHeaders(t5.r_2.B(LinkedHashMap<String, List<String>>()))
    }

    fun getContentType(): String? {
        return (t5.g.R((data["Content-Type".lowercase(Locale.ROOT)] ?: return null)) as String?)
    }
}
