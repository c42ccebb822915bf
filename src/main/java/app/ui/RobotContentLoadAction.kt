package app.ui

import kotlin.coroutines.Continuation

/** The server took the story report: the settings screen stops loading and says so. */
class RobotContentLoadAction(
    private val viewModel: RobotContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.h(false)
        viewModel.infoLiveData.h(data)
    }
}
