package app.ui

import kotlin.coroutines.Continuation

/**
 * Request block run by E0.a, under the name half of its callers use: it is BatchWriteTask (the two
 * names share one index range, 0..29, with no index used under both), so it runs BatchWriteTask's
 * request [index] with [params] and gives back its LoadResult.
 */
class MapRequest(
    private val params: HashMap<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val request = BatchWriteTask(params, null, index) as suspend () -> Any?
        return request()
    }
}
