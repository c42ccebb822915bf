package P5

import kotlinx.coroutines.Deferred

// kotlinx.coroutines' Deferred as the code declares it; d is await.
interface y_2 : Deferred<Any?> {
    suspend fun d(): Any?
}
