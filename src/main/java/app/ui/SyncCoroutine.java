/*
 * Two-step coroutine that builds a request map holding the $priceMicros value and awaits a
 * MapRequest made from it. It then runs RobotCreditsFetchJob with the LoadResult and the owning
 * PurchaseViewModel through CoroutineLauncher.withContext on MainDispatcherSource.dispatcher.
 * PurchaseViewModel.startRequest launches it with its count argument.
 */
package app.ui;

import app.billing.LoadResult;

import coroutine.SuspendBlock;

import dispatch.MainDispatcher;

import function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import mainthread.MainDispatcherSource;

import results.ResultUtils;

import scheduling.WorkerDispatcher;

import strings.StringDecoder;

import coroutines.CoroutineLauncher;
import tasks.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;

import unit.UnitValue;

public final class SyncCoroutine extends SuspendBlock implements BinaryFunction {
  public int label;
  /**
   * Set from startRequest's count and copied unchanged into each instance made by create.
   */
  public final int $priceMicros;
  public final PurchaseViewModel this$0;

  public SyncCoroutine(int priceMicros, PurchaseViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.$priceMicros = priceMicros;
    this.this$0 = viewModel;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((SyncCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new SyncCoroutine(this.$priceMicros, this.this$0, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = this.label;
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
      // The map is whatever a_2.p returns for the resume value; $priceMicros, boxed as an Integer,
      // is then put under the key that a_2.j returns.
      HashMap map = com.android.billingclient.api.a_2.p(object);
      map.put(com.android.billingclient.api.a_2.j(20, map, StringDecoder.decode(""), ""),
          new Integer(this.$priceMicros));
      MapRequest request = new MapRequest(map, null, 11);
      // Label moves to 1 before awaiting, so a resume starts at the LoadResult cast instead of
      // rebuilding the map.
      this.label = 1;
      object = com.google.android.gms.internal.play_billing.E0.a(request, this);
      if (object == suspended) {
        return suspended;
      }
    }
    LoadResult loadResult2 = (LoadResult)object;
    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
    // The job reads this$0 when it runs and gets the LoadResult from the first step, whether that
    // result came back at once or after a resume.
    kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> job = (scope, cont) -> RobotCreditsFetchJobKt.RobotCreditsFetchJob(loadResult2, this.this$0, cont);
    this.label = 2;
    if (CoroutineLauncher.withContext(mainDispatcher, job, this) == suspended) {
      return suspended;
    }
    return UnitValue.INSTANCE;
  }
}
