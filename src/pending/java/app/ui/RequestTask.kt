package app.ui

import app.billing.HttpClientHolder
import kotlin.coroutines.Continuation
import strings.StringDecoder

/** Request block run by E0.a, of no parameters: POSTs to the path of request [index]; its LoadResult. */
class RequestTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = HttpClientHolder.post(path(), emptyMap<String, Any?>())

    private fun path(): String = when (index) {
        3 -> StringDecoder.decode("") // album: hexagon balance (getBlueHexagonData)
        6 -> StringDecoder.decode("") // privacy data (getPrivacyData)
        else -> throw IllegalArgumentException("No request $index")
    }
}
