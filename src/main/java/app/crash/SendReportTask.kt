package app.crash

import app.billing.HttpClientHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import strings.StringDecoder

/**
 * Sends one crash report (the device, version, date and stack trace that CrashReporter gathered)
 * to the server; CrashReporter waits a moment for it before the process ends.
 */
class SendReportTask(
    private val report: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            HttpClientHolder.post(StringDecoder.decode(""), HashMap<String, Any?>(report))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
