package P5

import kotlinx.coroutines.Deferred

// The Deferred that async hands back, as the code declares it; g and d are both await on the real one.
class b0_2(private val deferred: Deferred<Any?>) : y_2, Deferred<Any?> by deferred {
    suspend fun g(): Any? = deferred.await()

    override suspend fun d(): Any? = deferred.await()
}
