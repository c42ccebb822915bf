/*
 * Runs as a coroutine body that turns a finished load into a call to ResponseHandler.handle. A
 * successful result's data string is parsed into an HttpModel<String> and passed on together with
 * a DailyRewardSaver and a SequenceCoroutine.
 */
package app.ui

import app.errors.InvalidStateError
import analytics.AnalyticsLogger as ResponseHandler
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel
import kotlinx.coroutines.CoroutineScope

class DailyRewardLoader(
    private val loadResult: LoadResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A TextValue result is ignored and any other LoadResult type throws InvalidStateError. A
        // LoadSuccess whose data is not a String fails the cast with ClassCastException.
        when (val result: LoadResult = loadResult) {
            is LoadSuccess -> {
                val dailyReward: Any = com.android.billingclient.api.a_2.h(
                    result.data as String,
                    object : TypeToken<HttpModel<String>>() {}.type
                )
                val httpModel = dailyReward as HttpModel<String>
                val saver = DailyRewardSaver(2, null)
                val continuation = SequenceCoroutine(3, null, 1)
                ResponseHandler.handle(httpModel, saver, continuation)
            }
            is TextValue -> {}
            else -> throw InvalidStateError()
        }
    }
}
