package app.hexagon

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.model.PinkRewardModel
import kotlin.coroutines.Continuation

/** The reward of a watched ad ([rewardId]) was granted: the tab shows it. */
class RewardModelSaver(
    private val rewardId: String,
    private val viewModel: DeviceIdentifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String) -> Unit {
    override fun invoke(data: String) {
        val model = AnalyticsLogger.parse(PinkRewardModel::class.java, AnalyticsLogger.decode(data))
        viewModel.rewardData.post(model)
    }
}
