/*
 * Suspending task that puts a repo string and an integer key into a map, wraps the map in a
 * BatchWriteTask, and passes it with this continuation to a suspending call. The result of that
 * call, cast to LoadResult, goes to a StorehouseDataLoader together with the captured request, run
 * through CoroutineLauncher.withContext on DispatcherProvider.dispatcher. invokeSuspend is a state
 * machine over label: 0 builds and starts the write, 1 resumes with its result, and 2 resumes
 * after the loader and returns Unit. create copies repo, key and request into a fresh instance,
 * and invoke runs that copy from label 0.
 */
package app.ui;

import java.util.HashMap;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import Q5.IoDispatcher;
import provider.DispatcherProvider;
import scheduling.CoroutineScopeType;
import functions.Function2;
import app.billing.LoadResult;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class KeyValueSaveContinuation extends SuspendLambda implements Function2 {
    public final int key;
    public final String repo;
    public final MessageViewModel2 request;
    public int label;

    public KeyValueSaveContinuation(String str, int i6, MessageViewModel2 messageViewModel2, Continuation continuation) {
        super(2, continuation);
        this.repo = str;
        this.key = i6;
        this.request = messageViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i6 = this.key;
        return new KeyValueSaveContinuation(this.repo, i6, this.request, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyValueSaveContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i6 = this.label;
        // Label 1 rechecks the resumed value and falls through to the loader step with obj as the
        // write result; label 2 only rechecks and returns Unit; any other nonzero label is an
        // invalid resume and raises IllegalStateException.
        if (i6 != 0) {
            if (i6 != 1) {
                if (i6 != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            HashMap hashMapOf = com.android.billingclient.api.a_2.p(obj);
            // The repo string and the boxed key are the two entries this task adds to the map
            // before it is wrapped.
            hashMapOf.put(StringDecoder.decode(""), this.repo);
            hashMapOf.put(com.android.billingclient.api.a_2.j(20, hashMapOf, StringDecoder.decode(""), ""), new Integer(this.key));
            BatchWriteTask batchWriteTask = new BatchWriteTask(hashMapOf, null, 15);
            // Label must be set before the call: if it suspends, the resumed invokeSuspend starts
            // in the label-1 branch and treats obj as the call's result.
            this.label = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(batchWriteTask, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult loadResult = (LoadResult) obj;
        CoroutineScopeType defaultDispatcher = AppScope.dispatcher;
        IoDispatcher mainDispatcher = DispatcherProvider.dispatcher;
        StorehouseDataLoader storehouseDataLoader = new StorehouseDataLoader(loadResult, this.request, null);
        // Setting label to 2 first means a resume after the loader suspends returns Unit instead
        // of running the loader again.
        this.label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, storehouseDataLoader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
