/*
 * Handles a successful purchase response for HomeViewModel as a two-argument suspend lambda that
 * takes a String. invoke builds a fresh instance through create, which stores the string in token,
 * and then runs invokeSuspend on it directly. invokeSuspend parses token into a GetSuccessModel,
 * updates UiStateHolder and the view model, and then reports the purchase through three
 * AnalyticsLogger calls. The product and purchase details come from the purchaseData given at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import ui.HomeViewModel
import android.os.Bundle
import app.billing.PurchaseUpdate
import app.billing.UiStateHolder
import strings.StringDecoder
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PurchaseSuccessContinuation(val viewModel: HomeViewModel, completion: Continuation<Any?>?, val purchaseData: PurchaseUpdate) : SuspendLambda(2, completion), Function2<String, Continuation<Unit>, Any?> {
    var token: Any? = null

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        // token is set only in create, so create must run before invokeSuspend. Making a new
        // instance for each call keeps each response string separate.
        val lambda = create(p1, p2) as PurchaseSuccessContinuation
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = PurchaseSuccessContinuation(viewModel, completion as Continuation<Any?>, purchaseData)
        lambda.token = value
        return lambda
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result before any state is changed.
        result.getOrThrow()
        val model = AnalyticsLogger.fromJson(GetSuccessModel::class.java, AnalyticsLogger.decodeResponse(token as String?)) as GetSuccessModel
        // Comparing with true treats both null and false as unconfirmed; only a confirmed response
        // turns on loading and calls onPurchaseConfirmed.
        val confirmed = model.ada0590e18c75fbee483fee747472805e == true
        if (confirmed) {
            UiStateHolder.setLoading(true)
            HomeViewModel.onPurchaseConfirmed(viewModel)
        }
        // The counter and purchaseResult are updated whether or not the purchase was confirmed.
        UiStateHolder.setCounter(model.ad5910b21925c4f709e9f8b4478dc35c7)
        viewModel.purchaseResult.g(model)
        val purchase = purchaseData.purchase
        val productId = purchaseData.productId
        AnalyticsLogger.trackPurchase(purchase, model.a8275b16db6d235d0d916dc83fdaac817)
        val bundle = Bundle()
        // The first event bundle holds a list of one nested bundle with the product id and a model
        // field. The amount is added as a double under the key that a_2.l returns.
        val list = ArrayList<Bundle>()
        val bundle1 = Bundle()
        bundle1.putString(StringDecoder.decode(""), productId)
        bundle1.putString(StringDecoder.decode(""), model.a34ea7ef602adefffa3b65376774e578c)
        list.add(bundle1)
        bundle.putParcelableArrayList(StringDecoder.decode(""), list)
        bundle.putDouble(
            com.android.billingclient.api.a_2.l(
                "", bundle,
                com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""), ""),
                ""
            ),
            model.a8275b16db6d235d0d916dc83fdaac817
        )
        AnalyticsLogger.trackPurchaseEvent(bundle)
        // The revenue call gets its own bundle, which carries only the product id, and the amount
        // is passed separately.
        val bundle2 = Bundle()
        bundle2.putString(StringDecoder.decode(""), productId)
        AnalyticsLogger.trackRevenue(bundle2, model.a8275b16db6d235d0d916dc83fdaac817)
        return Unit
    }
}
