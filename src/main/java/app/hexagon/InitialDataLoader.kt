package app.hexagon

import dev.bright.ultra.space.expert.DCacheData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** First load of the currency tab: balance and products, the user data, the offers' data. */
class InitialDataLoader(
    private val viewModel: DeviceIdentifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BlueHexagonDataFetcher(DCacheData.getBlueHexagonData(), viewModel).invoke()
        pinkUserFetch(DCacheData.getPinkUserData(), viewModel)
        privacyDataFetch(DCacheData.getPrivacyData())
    }
}
