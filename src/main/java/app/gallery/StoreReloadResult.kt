/*
 * Routes one LoadResult to GalleryViewModel. For a LoadSuccess reply,
 * AnalyticsLogger.handleResponse hands its success text to onChecked and its failure message is
 * posted to modelNames. A TextValue's text is posted to modelNames too, and anything else is
 * dropped. onChecked is open, so a subclass can change how an accepted check updates UiStateHolder
 * and configNames.
 */
package app.gallery

import analytics.AnalyticsLogger
import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.TextValue
import app.billing.UiStateHolder
import app.viewmodel.launchTask
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.ui.b.`BCacheData$getContent$1$1$invokeSuspend$$inlined$parseResponse$1` as ReplyType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Server reply to the check of a purchase made on the gallery tab: the new balance is kept and
 * the tab shows the reply's text; a failure's text is shown instead.
 */
open class StoreReloadResult(
    private val result: LoadResult,
    private val viewModel: GalleryViewModel,
    private val purchase: PurchaseUpdate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is LoadSuccess -> {
                val model = com.android.billingclient.api.a_2.h(result.json, ReplyType().type) as HttpModel<*>
                // The failure callback's Int argument is ignored; only the message is shown.
                AnalyticsLogger.handleResponse(model, { data: String -> onChecked(data) }, { message: String, _: Int ->
                    viewModel.modelNames.post(message)
                })
            }
            is TextValue -> viewModel.modelNames.post(result.value)
            else -> Unit
        }
    }

    protected open fun onChecked(data: String) {
        val model = AnalyticsLogger.parse(GetSuccessModel::class.java, AnalyticsLogger.decode(data))
        // A null or false success skips the reload, but the counter and label below are set either
        // way.
        if (model.success == true) {
            UiStateHolder.setLoading(true)
            viewModel.launchTask(ProductSyncTask(2, null))
        }
        UiStateHolder.setCounter(model.count)
        viewModel.configNames.post(model.label)
    }
}
