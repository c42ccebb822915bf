package app.home

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.utils.ajbhbf.ServiceMessageModel

/** One page of the service message inbox came: its messages go to the inbox. */
class ServiceMessageLoader(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        val model = AnalyticsLogger.parse(ServiceMessageModel::class.java, AnalyticsLogger.decode(data))
        viewModel.serviceMessages.post(model?.messages ?: emptyList<Any>())
    }
}
