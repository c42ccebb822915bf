package app.hexagon

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.akd.BlueHexagonRecordModel
import kotlin.coroutines.Continuation

/** One page of the currency history came: its entries go to the history screen. */
class BlueHexagonRecordLoader(
    private val viewModel: DeviceIdentifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String) -> Unit {
    override fun invoke(data: String) {
        val model = AnalyticsLogger.parse(BlueHexagonRecordModel::class.java, AnalyticsLogger.decode(data))
        viewModel.loading.post(false)
        viewModel.records.post(model?.entries ?: emptyList<Any>())
    }
}
