/*
 * Decodes the reply text, parses it as a BlueHexagonModel and posts the result to hexagonData.
 */
package app.hexagon

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.akd.BlueHexagonModel
import kotlin.coroutines.Continuation

/** Balance and products came: the currency tab shows them. */
class FetchSuccessHandler(
    private val viewModel: DeviceIdentifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String) -> Unit {
    override fun invoke(data: String) {
        // The tab observes this value under the name isReady.
        viewModel.hexagonData.post(AnalyticsLogger.parse(BlueHexagonModel::class.java, AnalyticsLogger.decode(data)))
    }
}
