/*
 * Handles the result of a records request for the home view model. A success payload is read as a
 * string and converted, together with a type built from CCacheDataDeleteRobotStoryResponseType,
 * into an HttpModel. That model is then handed to the analytics handler with a ClickTask and a
 * DispatchCoroutine. A failure passes its error to the view model's errorMessage.
 */
package app.home

import com.android.billingclient.api.a_2
import app.billing.RequestFailure
import app.billing.RequestResult
import app.billing.RequestSuccess
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel
import dev.bright.ultra.space.expert.ui.c.CCacheDataDeleteRobotStoryResponseType
import analytics.AnalyticsLogger as ResponseHandler

suspend fun loadRecords(
    label: RequestResult,
    viewModel: HomeViewModel,
    pagerCListModel: PagerCListModel,
) {
    when (label) {
        is RequestSuccess -> {
            // The payload must be a String, or the cast throws before any handling.
            val httpModel = a_2.h(
                label.data as String,
                CCacheDataDeleteRobotStoryResponseType().type
            ) as HttpModel<String>
            ResponseHandler.handle(
                httpModel,
                ClickTask(pagerCListModel, viewModel, null),
                DispatchCoroutine(0, viewModel, null)
            )
        }
        is RequestFailure -> {
            viewModel.errorMessage.g(label.error)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
