package app.ui

import app.billing.HttpClientHolder
import kotlin.coroutines.Continuation
import strings.StringDecoder

/**
 * Request block run by E0.a, of no parameters: POSTs to the server path of request [index] and
 * gives back its LoadResult ([arity] is the block's arity, always 1).
 */
class DelayedAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = HttpClientHolder.post(path(), emptyMap<String, Any?>())

    private fun path(): String = when (index) {
        0 -> StringDecoder.decode("")  // user data at start (getPinkUserData)
        4 -> StringDecoder.decode("")  // privacy data at start (getPrivacyData)
        5 -> StringDecoder.decode("")  // start-up settings
        10 -> StringDecoder.decode("") // privacy data (getPrivacyData)
        11 -> StringDecoder.decode("") // account token and email
        12 -> StringDecoder.decode("") // hexagon balance and products (getBlueHexagonData)
        else -> throw IllegalArgumentException("No request $index")
    }
}
