package app.ui

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.paonf.SaveInfoModel
import kotlin.coroutines.Continuation

// The password was set: the account data of the reply goes to the settings screen, which shows
// the bound email from it (PinkSetViewModel.thirdMutable).
class RetryAction(
    private val owner: PinkSetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(data: String) {
        val model = AnalyticsLogger.parse(SaveInfoModel::class.java, AnalyticsLogger.normalize(data)) as SaveInfoModel
        owner.thirdMutable.postValue(model)
    }
}
