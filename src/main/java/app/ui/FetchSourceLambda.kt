package app.ui

import app.billing.HttpClientHolder
import app.billing.PurchaseUpdate
import kotlin.coroutines.Continuation
import strings.StringDecoder

/**
 * Request block run by E0.a: the server check of a purchase made by the account [identity]
 * (order, product, token and the account are sent); gives back the LoadResult.
 */
class FetchSourceLambda(
    private val purchase: PurchaseUpdate,
    private val identity: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val params = FetchStateLambda.purchaseParams(purchase)
        params[StringDecoder.decode("")] = identity
        return when (index) {
            1 -> HttpClientHolder.post(StringDecoder.decode(""), params) // gallery purchase (queryProduct)
            else -> throw IllegalArgumentException("No request $index")
        }
    }
}
