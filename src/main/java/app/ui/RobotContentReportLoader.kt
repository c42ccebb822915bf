/*
 * Routes one finished content-report request into RobotContentViewModel. A LoadSuccess body
 * becomes an HttpModel<String> that AnalyticsLogger.handleResponse dispatches to SaveInfoLoader2
 * or StringDispatchAltAction with case 1. A TextValue is sent to loadingLiveData.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel

suspend fun loadRobotContentReport(result: LoadResult, viewModel: RobotContentViewModel) {
    if (result is LoadSuccess) {
        // Parse the raw body and hand it to the success / error handlers
        val type = object : TypeToken<HttpModel<String>>() {}.type
        val httpModel = com.android.billingclient.api.a_2.h(result.data as String, type) as HttpModel<String>
        AnalyticsLogger.handleResponse(
            httpModel,
            SaveInfoLoader2(viewModel, null),
            StringDispatchAltAction(1, viewModel, null)
        )
    } else if (result is TextValue) {
        viewModel.loadingLiveData.send(result.value)
    } else {
        // Any LoadResult other than LoadSuccess or TextValue throws InvalidStateError.
        throw InvalidStateError()
    }
}
