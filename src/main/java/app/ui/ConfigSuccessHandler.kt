package app.ui

import analytics.AnalyticsLogger
import app.billing.PrivacyCache
import dev.bright.ultra.space.expert.model.PrivacyModel
import kotlin.coroutines.Continuation

/**
 * Success of the app language's config refresh: the reply's data is the app's config (PrivacyModel),
 * which is kept in PrivacyCache and handed to the screen (the view model's first value).
 */
class ConfigSuccessHandler(
    private val owner: ConfigRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (String) -> Unit {
    override fun invoke(data: String) {
        val model = AnalyticsLogger.parse(PrivacyModel::class.java, AnalyticsLogger.decodeData(data))
        PrivacyCache.store(model)
        owner.isRefreshing = false
        owner.firstMutable.h(model)
    }
}
