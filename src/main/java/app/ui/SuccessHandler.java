/*
 * Processes a success reply. The JSON string becomes a GetSuccessModel, which updates
 * UiStateHolder's counter, the repository's successData holder and the purchase value. The model
 * then feeds two AppHelper log calls built from the product id and model fields.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.billing.PurchaseUpdate;
import app.billing.UiStateHolder;

import coroutine.SuspendBlock;

import dev.bright.ultra.space.expert.iubg.GetSuccessModel;

import function.BinaryFunction;

import helper.AppHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import strings.StringDecoder;

import unit.UnitValue;

public final class SuccessHandler extends SuspendBlock implements BinaryFunction {
  public Object input$delegate;
  public final ContentViewModel repository;
  public final PurchaseUpdate state;

  public SuccessHandler(ContentViewModel repository, Continuation continuation, PurchaseUpdate state) {
    super(2, continuation);
    this.repository = repository;
    this.state = state;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The cast requires a String first argument; the value returned by invokeSuspend is dropped
    // and Unit is returned.
    SuccessHandler handler = (SuccessHandler)this.create(((String)object), (Continuation)object2);
    kotlin.Unit unitValue = UnitValue.INSTANCE;
    handler.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    SuccessHandler handler = new SuccessHandler(this.repository, continuation, this.state);
    handler.input$delegate = object;
    return handler;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(object);
    GetSuccessModel getSuccessModel = (GetSuccessModel)AppHelper.fromJson(GetSuccessModel.class, AppHelper.toJsonElement((String)this.input$delegate));
    MutableLiveData liveData = UiStateHolder.liveData;
    // The order is fixed: counter, then successData, then purchase value, then logging. An
    // exception from a later step leaves the earlier updates in place.
    UiStateHolder.setCounter(getSuccessModel.getAd5910b21925c4f709e9f8b4478dc35c7());
    this.repository.successData.g(getSuccessModel);
    PurchaseUpdate purchaseUpdate = this.state;
    // The same getA8275b16db6d235d0d916dc83fdaac817 value is also used as the double in the first
    // event bundle and as the value of the second log call.
    AppHelper.setPurchaseValue(purchaseUpdate.purchase, getSuccessModel.getA8275b16db6d235d0d916dc83fdaac817());
    Bundle bundle = new Bundle();
    // One item bundle holding the product id and a second model field is wrapped in a one-element
    // list and stored under a key from StringDecoder.
    ArrayList parcelableArrayList = new ArrayList<>();
    BaseBundle item = new Bundle();
    String string2 = StringDecoder.decode("");
    String string3 = purchaseUpdate.productId;
    item.putString(string2, string3);
    item.putString(StringDecoder.decode(""), getSuccessModel.getA34ea7ef602adefffa3b65376774e578c());
    parcelableArrayList.add(item);
    bundle.putParcelableArrayList(StringDecoder.decode(""), parcelableArrayList);
    bundle.putDouble(com.android.billingclient.api.a_2.l("", bundle,
        com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""), ""),
        ""), getSuccessModel.getA8275b16db6d235d0d916dc83fdaac817());
    AppHelper.logEvent(bundle);
    // A separate bundle carries only the product id, with the value passed alongside it.
    Bundle eventBundle = new Bundle();
    eventBundle.putString(StringDecoder.decode(""), string3);
    AppHelper.logEventWithValue(eventBundle, getSuccessModel.getA8275b16db6d235d0d916dc83fdaac817());
    return UnitValue.INSTANCE;
  }
}
