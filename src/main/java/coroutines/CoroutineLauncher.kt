/*
 * Gives callers that cannot use Kotlin's suspend parameters static entry points to
 * kotlinx.coroutines. Each method turns the given block into a suspend function with a
 * CoroutineScope receiver and picks the context from the default-argument mask. It then hands the
 * call to the matching real builder and returns what that builder returns. No state is kept
 * between calls.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// kotlinx.coroutines' builders (launch, async, withContext, CoroutineScope(), runInterruptible) under the name
// the code calls them by. Blocks come as the app's suspend-lambda classes, which are Function2 on the JVM;
// `mask` is the default-argument mask of the compiled call: bit 1 set means "no context given".
object CoroutineLauncher {

    /**
     * The cast is unchecked, and the builder later invokes the block as a suspend function on the
     * scope it creates, so the block must be one of the app's suspend-lambda objects of that
     * shape.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> suspendBlock(block: Function2<*, *, *>): suspend CoroutineScope.() -> T =
        block as suspend CoroutineScope.() -> T

    /**
     * Bit 1 wins over a given context: mask 1 with a dispatcher gives EmptyCoroutineContext, and
     * mask 0 with that dispatcher gives the dispatcher. A null context gives the empty context
     * whatever the mask, leaving the scope's own context in force.
     */
    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    /**
     * Starts the block at once (launch's default start) and returns its Job without waiting for
     * it.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = suspendBlock<Unit>(block))

    @JvmStatic
    @JvmName("launchSuspend")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = block)

    /**
     * The same call as the Function2 launch, under a second name.
     */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, block, mask)

    /**
     * The result type is unknown here, so the Deferred yields an untyped value when awaited.
     */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(contextOf(context, mask), block = suspendBlock<Any?>(block))

    /**
     * Suspends the caller until the block finishes on the given context, then returns its result
     * untyped.
     */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block))

    @JvmStatic
    @JvmName("withContextSuspend")
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * kotlinx's CoroutineScope() adds a new Job when the context has none, so cancelling the scope
     * cancels the coroutines started in it; createScope does the same.
     */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * runInterruptible runs the blocking block and interrupts its thread if the coroutine is
     * cancelled. With the default empty context, it stays on the caller's dispatcher.
     */
    @JvmStatic
    suspend fun <T> runTask(context: CoroutineContext = EmptyCoroutineContext, block: () -> T): T =
        runInterruptible(context, block)
}
