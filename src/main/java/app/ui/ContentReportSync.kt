package app.ui

import kotlin.coroutines.Continuation

/**
 * Success step of a content report: the server's reply text goes to the view model's message
 * value that the screen shows (the same value that gets the failure texts).
 */
class ContentReportSync(
    private val host: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (String) -> Unit {
    override suspend fun invoke(data: String) {
        host.loadingLiveData.g(data)
    }
}
