/*
 * Carries one response: status code, two millisecond timestamps, headers, an optional body and an
 * untyped delegate.
 */
package app.network

data class NetworkResponse(
        val code: Int,
        val requestMillis: Long,
        val responseMillis: Long,
        val headers: NetworkHeaders,
        val body: SourceResponseBody?,
        val delegate: Any?
) {
    /**
     * Lists every property in order; a missing body or delegate prints as null.
     */
    override fun toString(): String {
        return "NetworkResponse(" +
                "code=$code, " +
                "requestMillis=$requestMillis, " +
                "responseMillis=$responseMillis, " +
                "headers=$headers, " +
                "body=$body, " +
                "delegate=$delegate" +
                ")"
    }
}
