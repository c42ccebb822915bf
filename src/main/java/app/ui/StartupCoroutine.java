/*
 * Two-step coroutine with no captured data. It awaits a CaseSuspendLambda, then runs
 * PrivacyFetchJob on the LoadResult it produced through CoroutineLauncher.withContext with
 * MainDispatcherSource.dispatcher.
 */
package app.ui;

import app.billing.LoadResult;

import coroutine.SuspendBlock;

import dispatch.MainDispatcher;

import function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import mainthread.MainDispatcherSource;

import results.ResultUtils;

import scheduling.WorkerDispatcher;

import strings.StringDecoder;

import coroutines.CoroutineLauncher;
import tasks.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;

import unit.UnitValue;

public final class StartupCoroutine extends SuspendBlock implements BinaryFunction {
  public int label;

  public StartupCoroutine(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((StartupCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // The arity given to the constructor is not copied; every instance from create passes 2,
    // matching the two-argument invoke.
    return new StartupCoroutine(2, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = this.label;
    // Branches by label: 0 starts fresh, 1 resumes after the first wait, 2 resumes after
    // PrivacyFetchJob and returns Unit, and other values throw IllegalStateException.
    if (step != 0) {
      if (step != 1) {
        if (step != 2) {
          throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultUtils.throwOnFailure(object);
        return UnitValue.INSTANCE;
      }
      ResultUtils.throwOnFailure(object);
    } else {
      ResultUtils.throwOnFailure(object);
      // All three arguments are constants, so every run awaits the same action.
      CaseSuspendLambda action = new CaseSuspendLambda(1, null, 4);
      this.label = 1;
      object = com.google.android.gms.internal.play_billing.E0.a(action, this);
      if (object == suspended) {
        return suspended;
      }
    }
    // Whether the first wait returned at once or resumed later, object now holds its LoadResult.
    LoadResult loadResult2 = (LoadResult)object;
    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
    kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> job = (scope, cont) -> PrivacyFetchJobKt.PrivacyFetchJob(loadResult2, cont);
    this.label = 2;
    if (CoroutineLauncher.withContext(mainDispatcher, job, this) == suspended) {
      return suspended;
    }
    return UnitValue.INSTANCE;
  }
}
