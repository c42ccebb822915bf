/*
 * Handles a JSON reply string. It records the captured token with UiStateHolder.setMessage, parses
 * the reply into a SaveInfoModel and hands the model to the CounterViewModel's mutableResult
 * holder.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.billing.UiStateHolder;

import coroutine.SuspendBlock;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import function.BinaryFunction;

import helper.AppHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import unit.UnitValue;

public final class SaveInfoLoader extends SuspendBlock implements BinaryFunction {
  public Object input$delegate;
  public final String token;
  public final CounterViewModel this$0;

  public SaveInfoLoader(String token, CounterViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.token = token;
    this.this$0 = viewModel;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Only the first argument, which must be a String, becomes the input; invokeSuspend's return
    // value is discarded and Unit is returned instead.
    SaveInfoLoader loader = (SaveInfoLoader)this.create(((String)object), (Continuation)object2);
    kotlin.Unit unitValue = UnitValue.INSTANCE;
    loader.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    SaveInfoLoader loader = new SaveInfoLoader(this.token, this.this$0, continuation);
    loader.input$delegate = object;
    return loader;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(object);
    String string2 = (String)this.input$delegate;
    MutableLiveData liveData = UiStateHolder.liveData;
    // setMessage runs before parsing, so the token is set even when the JSON cannot be converted
    // and no model reaches mutableResult.
    UiStateHolder.setMessage(this.token);
    SaveInfoModel model = (SaveInfoModel)AppHelper.fromJson(SaveInfoModel.class, AppHelper.toJsonElement(string2));
    // mutableResult is the same object as the view model's public result field.
    this.this$0.mutableResult.g(model);
    return UnitValue.INSTANCE;
  }
}
