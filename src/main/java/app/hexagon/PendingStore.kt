package app.hexagon

import analytics.AnalyticsLogger
import androidx.lifecycle.M_2
import app.billing.UiStateHolder
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel
import kotlin.coroutines.Continuation

/**
 * The user data fetched by the currency tab: kept as the app's user state (balance, flags, texts),
 * which the tab observes (the balance through UiStateHolder's counter).
 */
class PendingStore(
    private val viewModel: DeviceIdentifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String) -> Unit {
    override fun invoke(data: String) {
        val user = AnalyticsLogger.parse(PinkUserModel::class.java, AnalyticsLogger.decode(data))
        M_2.j(user.weightKg)
        UiStateHolder.setCounter(user.counter)
        UiStateHolder.setLoading(user.loading)
        UiStateHolder.setReady(user.ready)
        UiStateHolder.progress.h(user.heightCm)
        UiStateHolder.setMessage(user.message)
        UiStateHolder.setTitle(user.title)
        UiStateHolder.subtitle.h(user.progress)
        UiStateHolder.setIndex(user.index)
        UiStateHolder.setError(user.error)
    }
}
