package app.ui

import coroutines.CoroutineLauncher
import kotlin.coroutines.EmptyCoroutineContext

/** Asks for page [page] of the robots matching [name] (KeyValueSaveContinuation); the reply goes to [viewModel]'s list or error value. */
suspend fun requestStorehouseData(name: String, page: Int, viewModel: MessageViewModel2) {
    CoroutineLauncher.withContext(EmptyCoroutineContext, KeyValueSaveContinuation(name, page, viewModel, null))
}
