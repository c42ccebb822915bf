/*
 * Describes a request by URL, method and headers; equals comes from the data class, while hashCode
 * and toString are written by hand.
 */
package app.network

import app.ui2.w_2

data class NetworkRequest(
        val url: String,
        val method: String,
        val headers: NetworkHeaders
) {
    // The trailing factor stands for the body, which is always null
    override fun hashCode(): Int {
        val hash = w_2.d(url.hashCode() * 31, 31, method)
        return (headers.data.hashCode() + hash) * 31
    }

    /**
     * Prints body=null for the body the class does not hold.
     */
    override fun toString(): String {
        return "NetworkRequest(" +
                "url=$url, " +
                "method=$method, " +
                "headers=$headers, " +
                "body=${null}" +
                ")"
    }
}
