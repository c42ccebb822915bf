/*
 * Callback for the save response text, created by ProfileUploadLoader. It parses the text into
 * SaveInfoModel and posts the timestamp as a message. When the timestamp is null or empty, it
 * instead sets liveStatus to the record-empty string.
 */
package app.ui

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.paonf.SaveInfoModel

class SaveInfoHandler(
    private val viewModel: MessageViewModel
) : (String) -> Unit {
    override fun invoke(str: String) {
        val updateInfoModel = AnalyticsLogger.parseModel(SaveInfoModel::class.java, AnalyticsLogger.normalize(str))
        if (updateInfoModel.timestamp.isNullOrEmpty()) {
            val status = viewModel.liveStatus
            status.value = PinkApp.instance!!.getString(R.string.txt_record_empty)
        } else {
            // The !! cannot fail here, because the branch above already caught null.
            viewModel.postMessage(label = updateInfoModel.timestamp!!)
        }
        return
    }
}
