package app.billing

/**
 * Server calls whose caller reads the reply body itself: the body text, or an IOException when the
 * call fails. Same requests and client as [HttpClientHolder].
 */
object HttpClient {

    /** GET of the path with the parameters as its query: the reply body. */
    suspend fun get(path: String, params: Map<String, Any?>): String =
        HttpClientHolder.fetchText(HttpClientHolder.getRequest(path, params))

    /** POST of the parameters as a JSON object to the path: the reply body. */
    suspend fun post(path: String, params: Map<String, Any?>): String =
        HttpClientHolder.fetchText(HttpClientHolder.postRequest(path, params))
}
