package P5

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines' builders under the short names the code calls them by: j is launch, c is async,
// q is withContext (compiled forms: a default-argument mask, the continuation last). Handed to CoroutineLauncher.
object v_2 {
    @JvmStatic
    fun j(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    @JvmName("jSuspend")
    fun j(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): b0_2 =
        b0_2(CoroutineLauncher.async(scope, context, block, mask))

    @JvmStatic
    suspend fun q(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        CoroutineLauncher.withContext(context, block)
}
