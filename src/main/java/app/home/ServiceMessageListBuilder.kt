/*
 * Decodes and parses the key into a ServiceMessageModel, prepends one entry to the caller's list
 * and hands that same list to pagerList.
 */
package app.home

import androidx.lifecycle.M_2
import analytics.AnalyticsLogger.decodeData
import analytics.AnalyticsLogger.parseJson
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel
import dev.bright.ultra.space.expert.utils.ajbhbf.ServiceMessageModel

suspend fun serviceMessageListBuilder(pageKey: String, messages: ArrayList<PagerCListModel>, viewModel: ConfigParams) {
    val messageModel = parseJson(ServiceMessageModel::class.java, decodeData(pageKey))
    if (messageModel.items.isEmpty()) {
        // No service message: show the fallback entry at the top
        messages.add(0, PagerCListModel(title = M_2.c().getString(R.string.all_good), subtitle = "", caption = M_2.c().getString(R.string.no_messages)))
    } else {
        // Only items[0] is read, so with three items the list still grows by exactly one.
        with(messageModel.items[0]) {
            messages.add(0, PagerCListModel(title = title, subtitle = subtitle, caption = caption))
        }
    }
    // Repeated calls on one list stack one more head entry each time.
    viewModel.pagerList.g(messages)
}
