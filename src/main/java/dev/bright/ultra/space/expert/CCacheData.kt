package dev.bright.ultra.space.expert

import app.billing.HttpClientHolder
import app.billing.LoadResult
import strings.StringDecoder

/**
 * The stories tab's server requests that a view model calls: each sends its parameters to its
 * (hidden) path and gives back the LoadResult, whose reply the caller parses.
 */
object CCacheData {

    /** Page [page] of the service message inbox. */
    suspend fun getServiceMessageData(page: Int): LoadResult =
        HttpClientHolder.post(
            StringDecoder.decode(""),
            hashMapOf(StringDecoder.decode("") to page)
        )
}
