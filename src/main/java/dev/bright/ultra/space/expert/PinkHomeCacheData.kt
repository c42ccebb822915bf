package dev.bright.ultra.space.expert

import app.billing.HttpClientHolder
import app.billing.LoadResult
import strings.StringDecoder

/**
 * The home screen's server requests: each sends its parameters to its (hidden) path and gives back
 * the LoadResult, whose reply the caller parses (the PinkHomeCacheData TypeToken files).
 */
object PinkHomeCacheData {

    /** The currency reward [rewardId] (a bonus, or a watched ad). */
    suspend fun getBlueHexagonReward(rewardId: Int, extra: String): LoadResult =
        HttpClientHolder.post(
            StringDecoder.decode(""),
            hashMapOf(StringDecoder.decode("") to rewardId, StringDecoder.decode("") to extra)
        )

    /** The server check of a bought offer: its purchase token and product. */
    suspend fun getSpecialOffers(purchaseToken: String, productId: String, extra: String): LoadResult =
        HttpClientHolder.post(
            StringDecoder.decode(""),
            hashMapOf(StringDecoder.decode("") to purchaseToken, StringDecoder.decode("") to productId, StringDecoder.decode("") to extra)
        )
}
