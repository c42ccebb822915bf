package app.ui

import analytics.AnalyticsLogger
import app.billing.UiStateHolder
import dev.bright.ultra.space.expert.model.PrivacyCoreModel

// Blocks of the privacy data reply (see loadPrivacyData), as PrivacyFetchJob handles the same reply.

/** The privacy data goes to the app's state when it holds a link or a notice. */
fun handlePrivacyData(data: String) {
    val model = AnalyticsLogger.parse(PrivacyCoreModel::class.java, data)
    if (model.cookieNotice.isNotEmpty() || model.gatewayUrl.isNotEmpty() || model.splitAgreement.isNotEmpty()) {
        UiStateHolder.mutablePrivate.postValue(model)
    }
}

/** A refused privacy request changes nothing: the app keeps what it has. */
@Suppress("UNUSED_PARAMETER")
fun handlePrivacyError(message: String, code: Int) {
}
