/*
 * Turns a JSON string into a RobotMoreInformationModel and passes it to the repository's
 * robotInfoData holder, with no suspension point.
 */
package app.ui;

import coroutine.SuspendBlock;

import dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel;

import function.BinaryFunction;

import helper.AppHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import unit.UnitValue;

public final class RobotInfoLoader extends SuspendBlock implements BinaryFunction {
  public Object input$delegate;
  public final ContentViewModel repository;

  public RobotInfoLoader(ContentViewModel repository, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument must be a String, or the cast throws ClassCastException; the result of
    // invokeSuspend is ignored and Unit is returned.
    RobotInfoLoader loader = (RobotInfoLoader)this.create(((String)object), (Continuation)object2);
    kotlin.Unit unitValue = UnitValue.INSTANCE;
    loader.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    RobotInfoLoader loader = new RobotInfoLoader(this.repository, continuation);
    // The input is kept in input$delegate because invokeSuspend only receives the resume value.
    loader.input$delegate = object;
    return loader;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(object);
    // The string is parsed by AppHelper.toJsonElement and then mapped with fromJson; an exception
    // from either call leaves robotInfoData untouched.
    RobotMoreInformationModel model = (RobotMoreInformationModel)AppHelper.fromJson(RobotMoreInformationModel.class,
        AppHelper.toJsonElement((String)this.input$delegate));
    this.repository.robotInfoData.g(model);
    return UnitValue.INSTANCE;
  }
}
