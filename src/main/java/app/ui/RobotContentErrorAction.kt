package app.ui

import kotlin.coroutines.Continuation

/** A story settings request failed (1: the report): the screen stops loading and shows why. */
class RobotContentErrorAction(
    private val kind: Int,
    private val viewModel: RobotContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            1 -> {
                viewModel.loadingLiveData.h(false)
                viewModel.errorLiveData.h(message)
            }
        }
    }
}
