package app.hexagon

import kotlin.coroutines.Continuation

/**
 * Failure of a currency tab request (0: balance and products, 1: a purchase check): its text goes
 * to the tab, which closes the loading dialog and shows it.
 */
class FetchErrorHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: DeviceIdentifier,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            0, 1 -> viewModel.uiState.post(message)
        }
    }
}
