package dev.bright.ultra.space.expert

import app.billing.HttpClientHolder
import app.billing.LoadResult
import strings.StringDecoder

/**
 * The currency tab's server requests: each sends its parameters to its (hidden) path and gives back
 * the LoadResult, whose reply the caller parses (the DCacheData TypeToken files in ui/d).
 */
object DCacheData {

    /** The balance and the currency packs. */
    suspend fun getBlueHexagonData(): LoadResult = HttpClientHolder.post(StringDecoder.decode(""), emptyMap())

    /** The server check of a bought currency pack: its purchase token and product. */
    suspend fun getBlueHexagonProduct(purchaseToken: String, productId: String, extra: String): LoadResult =
        HttpClientHolder.post(
            StringDecoder.decode(""),
            hashMapOf(
                StringDecoder.decode("") to purchaseToken,
                StringDecoder.decode("") to productId,
                StringDecoder.decode("") to extra
            )
        )

    /** The user's data (balance, membership). */
    suspend fun getPinkUserData(): LoadResult = HttpClientHolder.post(StringDecoder.decode(""), emptyMap())

    /** The app's privacy and offer settings. */
    suspend fun getPrivacyData(): LoadResult = HttpClientHolder.post(StringDecoder.decode(""), emptyMap())

    /** The server check of a bought special offer: its purchase token and product. */
    suspend fun getSpecialOffers(purchaseToken: String, productId: String, extra: String): LoadResult =
        HttpClientHolder.post(
            StringDecoder.decode(""),
            hashMapOf(
                StringDecoder.decode("") to purchaseToken,
                StringDecoder.decode("") to productId,
                StringDecoder.decode("") to extra
            )
        )

    /** Page [page] of the currency history. */
    suspend fun getBlueHexagonRecordData(page: Int): LoadResult =
        HttpClientHolder.post(StringDecoder.decode(""), hashMapOf(StringDecoder.decode("") to page))
}
