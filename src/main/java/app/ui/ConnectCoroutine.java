/*
 * Two-step coroutine body. It first awaits a FetchStateLambda built from the captured
 * PurchaseUpdate. It then passes the resulting LoadResult, together with the repository and the
 * state, to a ProductFetchJob run through CoroutineLauncher.withContext on
 * MainDispatcherSource.dispatcher. The label field records which step runs on the next resume, and
 * invoke runs a fresh copy made by create, so each run starts at label 0.
 */
package app.ui;

import app.billing.LoadResult;
import app.billing.PurchaseUpdate;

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

public final class ConnectCoroutine extends SuspendBlock implements BinaryFunction {
  public int label;
  public final PurchaseUpdate state;
  public final ContentViewModel repository;

  public ConnectCoroutine(ContentViewModel repository, Continuation continuation, PurchaseUpdate state) {
    super(2, continuation);
    this.state = state;
    this.repository = repository;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((ConnectCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(UnitValue.INSTANCE);
  }

  /**
   * Copies both captured fields into a new instance tied to the given continuation; the scope
   * argument is not stored.
   */
  @Override
  public final Continuation create(Object object, Continuation continuation) {
    PurchaseUpdate state = this.state;
    return new ConnectCoroutine(this.repository, continuation, state);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = this.label;
    PurchaseUpdate state = this.state;
    // Label 0 is the first entry. Label 1 means the body resumed after the fetch, with its result
    // in object. Label 2 means it resumed after the job and simply ends. Any other value throws
    // IllegalStateException.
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
      FetchStateLambda fetch = new FetchStateLambda(state, null, 3);
      // The label must be stored before the call: if the call returns COROUTINE_SUSPENDED, the
      // later resume re-enters invokeSuspend and lands in the step-1 branch with the fetch result.
      this.label = 1;
      object = com.google.android.gms.internal.play_billing.E0.a(fetch, this);
      if (object == suspended) {
        return suspended;
      }
    }
    LoadResult loadResult2 = (LoadResult)object;
    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
    ProductFetchJob job = new ProductFetchJob(loadResult2, this.repository, state, null);
    this.label = 2;
    if (CoroutineLauncher.withContext(mainDispatcher, job, this) == suspended) {
      return suspended;
    }
    return UnitValue.INSTANCE;
  }
}
