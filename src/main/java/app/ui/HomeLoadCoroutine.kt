package app.ui

import app.billing.PurchaseUpdate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import strings.StringDecoder

/** The home's paid offer was bought: the server checks the purchase (see ContentViewModel2). */
class HomeLoadCoroutine(
    private val viewModel: ContentViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val purchase: PurchaseUpdate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateItem(purchase, false, StringDecoder.decode(""))
    }
}
