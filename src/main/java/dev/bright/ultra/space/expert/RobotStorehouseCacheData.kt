package dev.bright.ultra.space.expert

import app.billing.HttpClientHolder
import app.billing.LoadResult
import strings.StringDecoder

/**
 * The robot search's server request: it sends the search text and page to its (hidden) path and gives
 * back the LoadResult, whose reply the caller parses (the RobotStorehouseCacheData TypeToken file).
 */
object RobotStorehouseCacheData {

    /** Page [page] of the robots matching [name]. */
    suspend fun getStorehouseData(name: String, page: Int): LoadResult =
        HttpClientHolder.post(
            StringDecoder.decode(""),
            hashMapOf(
                StringDecoder.decode("") to name,
                StringDecoder.decode("") to page
            )
        )
}
