/*
 * Coroutine that builds a request map from a title, a detail text and an int code, and awaits a
 * MapRequest made from it. It then hands the LoadResult, the client and the same three values to
 * ProfileSaveJob through CoroutineLauncher.withContext on MainDispatcherSource.dispatcher. Fields
 * are captured at construction and copied by create, and label holds the resume step.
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

public final class RequestCoroutine extends SuspendBlock implements BinaryFunction {
  public int label;
  public final String title;
  public final String detail;
  public final int code;
  public final MessageViewModel client;

  public RequestCoroutine(String title, String detail, int code, MessageViewModel client, Continuation continuation) {
    super(2, continuation);
    this.title = title;
    this.detail = detail;
    this.code = code;
    this.client = client;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((RequestCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // All four captured values and the new continuation go into a fresh instance; the scope
    // argument is dropped.
    int code = this.code;
    MessageViewModel client = this.client;
    return new RequestCoroutine(this.title, this.detail, code, client, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = this.label;
    String string2 = this.detail;
    String string3 = this.title;
    if (step != 0) {
      if (step != 1) {
        if (step != 2) {
          String string4 = StringDecoder.decode("");
          throw new IllegalStateException(string4);
        }
        ResultUtils.throwOnFailure(object);
        return UnitValue.INSTANCE;
      }
      ResultUtils.throwOnFailure(object);
    } else {
      // Entries are optional: an empty title or detail is left out, and the code is added only
      // when it is zero or more. For title "", detail "x" and code -1, the map gets just the
      // detail entry.
      HashMap map = com.android.billingclient.api.a_2.p(object);
      if (string3.length() > 0) {
        map.put(StringDecoder.decode(""), string3);
      }
      if (string2.length() > 0) {
        map.put(StringDecoder.decode(""), string2);
      }
      int code = this.code;
      if (code >= 0) {
        map.put(StringDecoder.decode(""), new Integer(code));
      }
      MapRequest request = new MapRequest(map, null, 6);
      // Label 1 is stored before awaiting, so a resumed call skips building the map and goes
      // straight to the LoadResult cast.
      this.label = 1;
      object = com.google.android.gms.internal.play_billing.E0.a(request, this);
      if (object == suspended) {
        return suspended;
      }
    }
    LoadResult loadResult2 = (LoadResult)object;
    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
    int code = this.code;
    MessageViewModel client = this.client;
    // The job receives the unfiltered title, detail and code, so it still sees an empty string or
    // a negative code even though the map left those out.
    kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> job = (scope, cont) -> ProfileSaveJobKt.ProfileSaveJob(loadResult2, client, string3, string2, code, cont);
    this.label = 2;
    if (CoroutineLauncher.withContext(mainDispatcher, job, this) == suspended) {
      return suspended;
    }
    return UnitValue.INSTANCE;
  }
}
