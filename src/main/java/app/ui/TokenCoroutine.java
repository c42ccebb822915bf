/*
 * Two-step coroutine that carries a token. It puts the token into a request map and awaits a
 * MapRequest made from that map. It then runs NameSaveJob with the LoadResult, the
 * CounterViewModel and the same token through CoroutineLauncher.withContext on
 * MainDispatcherSource.dispatcher.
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

public final class TokenCoroutine extends SuspendBlock implements BinaryFunction {
  public int label;
  public final String token;
  public final CounterViewModel this$0;

  public TokenCoroutine(String token, CounterViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.token = token;
    this.this$0 = viewModel;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((TokenCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // The token and view model are carried into the new instance, so a fresh run sees the same
    // values.
    return new TokenCoroutine(this.token, this.this$0, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = this.label;
    String string2 = this.token;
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
      // The map is built only on the first entry at label 0. The token goes in under one key from
      // StringDecoder with no empty check, unlike RequestCoroutine's title.
      HashMap map = com.android.billingclient.api.a_2.p(object);
      map.put(StringDecoder.decode(""), string2);
      MapRequest request = new MapRequest(map, null, 16);
      // Storing label 1 first lets a suspended await resume straight into the LoadResult cast.
      this.label = 1;
      object = com.google.android.gms.internal.play_billing.E0.a(request, this);
      if (object == suspended) {
        return suspended;
      }
    }
    LoadResult loadResult = (LoadResult)object;
    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
    // The lambda captures loadResult, this$0 and string2, so the job sees the same token that went
    // into the map.
    kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> job = (scope, cont) -> NameSaveJobKt.NameSaveJob(loadResult, this.this$0, string2, cont);
    this.label = 2;
    if (CoroutineLauncher.withContext(mainDispatcher, job, this) == suspended) {
      return suspended;
    }
    return UnitValue.INSTANCE;
  }
}
