/*
 * Handles a success payload for a purchase: it parses the String payload into a GetSuccessModel,
 * sets UiStateHolder's counter and the view model's seventhMutable, logs the purchase with its
 * price, and sends two Bundles to AnalyticsLogger. create stores the incoming argument as payload
 * on a new instance bound to the same view model and PurchaseUpdate, and invoke runs that instance
 * once without suspending and returns Unit.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import dev.bright.ultra.space.expert.iubg.GetSuccessModel;

import java.util.ArrayList;

import app.billing.PurchaseUpdate;
import app.billing.UiStateHolder;
import functions.Function2;
import analytics.AnalyticsLogger;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class SuccessSaveContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only in create, from the first argument of invoke, which already casts it to String.
     */
    public Object payload;
    public final PurchaseUpdate request;
    public final MultiLiveDataViewModel repo;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SuccessSaveContinuation successSaveContinuation = new SuccessSaveContinuation(this.repo, completion, this.request);
        successSaveContinuation.payload = obj;
        return successSaveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessSaveContinuation successSaveContinuation = (SuccessSaveContinuation) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        successSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The payload goes through decodePayload and the result is parsed as GetSuccessModel; if
        // either call throws, nothing below runs, so counter, live data and logging are left
        // unchanged.
        GetSuccessModel model = (GetSuccessModel) AnalyticsLogger.parseJson(GetSuccessModel.class, AnalyticsLogger.decodePayload((String) this.payload));
        androidx.lifecycle.B_2 isLoading = UiStateHolder.isLoading;
        UiStateHolder.setCounter(model.getCount());
        this.repo.seventhMutable.setValue(model);
        PurchaseUpdate purchaseUpdate = this.request;
        AnalyticsLogger.logPurchase(purchaseUpdate.purchase, model.getPrice());
        // The first bundle holds a one-item list whose item carries the product id and the order
        // id, plus the price as a double; the second bundle carries only the product id, with the
        // price passed separately to logValue.
        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList();
        BaseBundle bundle2 = new Bundle();
        String key = StringDecoder.decode("");
        String productId = purchaseUpdate.productId;
        bundle2.putString(key, productId);
        bundle2.putString(StringDecoder.decode(""), model.getOrderId());
        arrayList.add(bundle2);
        bundle.putParcelableArrayList(StringDecoder.decode(""), arrayList);
        bundle.putDouble(com.android.billingclient.api.a_2.l("", bundle,
                com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""), ""),
                ""), model.getPrice());
        AnalyticsLogger.logBundle(bundle);
        Bundle bundle3 = new Bundle();
        bundle3.putString(StringDecoder.decode(""), productId);
        AnalyticsLogger.logValue(bundle3, model.getPrice());
        return Unit.INSTANCE;
    }

    public SuccessSaveContinuation(MultiLiveDataViewModel multiLiveDataViewModel, Continuation continuation, PurchaseUpdate purchaseResult) {
        super(2, continuation);
        this.repo = multiLiveDataViewModel;
        this.request = purchaseResult;
    }
}
