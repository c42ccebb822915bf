package app.ui

import app.billing.HttpClientHolder
import app.billing.MultipartUploadRequest
import app.billing.PurchaseUpdate
import java.io.File
import kotlin.coroutines.Continuation
import strings.StringDecoder

/**
 * Request block run by E0.a about one thing ([source]): a purchase to have checked by the server
 * (its order, product and token are sent), or a file to upload; gives back the LoadResult.
 */
class FetchStateLambda(
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (index) {
        1 -> HttpClientHolder.post(StringDecoder.decode(""), purchaseParams(source as PurchaseUpdate)) // membership (getSuperUser)
        2 -> HttpClientHolder.post(StringDecoder.decode(""), purchaseParams(source as PurchaseUpdate)) // membership offer (getSuperUser)
        3 -> HttpClientHolder.post(StringDecoder.decode(""), purchaseParams(source as PurchaseUpdate)) // hexagon pack (getBlueHexagonProduct)
        4 -> HttpClientHolder.post(StringDecoder.decode(""), purchaseParams(source as PurchaseUpdate)) // gallery purchase, checked again
        8 -> MultipartUploadRequest(StringDecoder.decode(""), source as File, emptyMap(), StringDecoder.decode("")).invoke() // avatar (uploadFile)
        else -> throw IllegalArgumentException("No request $index")
    }

    companion object {
        /** The purchase as the server checks it: order id, product id and purchase token. */
        @JvmStatic
        fun purchaseParams(purchase: PurchaseUpdate): HashMap<String, Any?> {
            val params = HashMap<String, Any?>()
            params[StringDecoder.decode("")] = purchase.orderId
            params[StringDecoder.decode("")] = purchase.productId
            params[StringDecoder.decode("")] = purchase.purchaseToken
            return params
        }
    }
}
