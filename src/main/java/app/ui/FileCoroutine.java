/*
 * Two-step coroutine body for a File. It first awaits a FetchStateLambda built from the file. It
 * then passes the LoadResult it gets, with the MessageViewModel client, to a ProfileUploadLoader
 * run through CoroutineLauncher.withContext on MainDispatcherSource.dispatcher. The label field
 * tracks the step to resume at, and invoke runs a fresh copy made by create, so the instance
 * invoke is called on keeps label 0.
 */
package app.ui;

import app.billing.LoadResult;

import coroutine.SuspendBlock;

import dispatch.MainDispatcher;

import function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

import kotlin.coroutines.Continuation;

import mainthread.MainDispatcherSource;

import results.ResultUtils;

import scheduling.WorkerDispatcher;

import strings.StringDecoder;

import coroutines.CoroutineLauncher;
import tasks.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;

import unit.UnitValue;

public final class FileCoroutine extends SuspendBlock implements BinaryFunction {
  public int label;
  public final File file;
  public final MessageViewModel client;

  public FileCoroutine(File file, MessageViewModel client, Continuation continuation) {
    super(2, continuation);
    this.file = file;
    this.client = client;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((FileCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new FileCoroutine(file, client, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = this.label;
    // On resume, label 1 continues with the fetch result in object, label 2 finishes after the
    // loader, and anything else throws IllegalStateException.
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
      FetchStateLambda fetch = new FetchStateLambda(this.file, null, 8);
      this.label = 1;
      object = com.google.android.gms.internal.play_billing.E0.a(fetch, this);
      if (object == suspended) {
        return suspended;
      }
    }
    // Reached both straight from the first call and on resume at label 1, so object holds the
    // fetch result in either case.
    LoadResult loadResult2 = (LoadResult)object;
    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
    MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
    ProfileUploadLoader loader = new ProfileUploadLoader(loadResult2, this.client, null);
    // Set before withContext so that a suspended call resumes into the label-2 branch, which only
    // checks the result and returns Unit.
    this.label = 2;
    if (CoroutineLauncher.withContext(mainDispatcher, loader, this) == suspended) {
      return suspended;
    }
    return UnitValue.INSTANCE;
  }
}
