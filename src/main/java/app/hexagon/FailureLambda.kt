package app.hexagon

import kotlin.coroutines.Continuation

/**
 * Failure of a currency request, by [kind]: 2 a history page (the page stops loading), 3 an ad
 * reward, 4 the user data (the tab shows the text), 5 the check of a pending purchase (counted as
 * done by the tab).
 */
class FailureLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: DeviceIdentifier,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            2 -> {
                viewModel.loading.post(false)
                viewModel.messages.post(message)
            }
            3, 4 -> viewModel.uiState.post(message)
            5 -> viewModel.loadErrors.post(message)
        }
    }
}
