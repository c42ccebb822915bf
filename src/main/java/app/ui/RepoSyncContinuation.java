/*
 * Suspending task that runs a CaseSuspendLambda constructed with 1, null and 3, casts the result
 * to LoadResult, and passes it with the captured MultiLiveDataViewModel to HttpFetchCoroutine
 * through CoroutineLauncher.withContext on DispatcherProvider.dispatcher. label tracks the two
 * suspension points: 0 starts, 1 resumes with the LoadResult, and 2 resumes after the fetch and
 * returns Unit. create builds a fresh instance for the same view model, and invoke runs it from
 * the beginning.
 */
package app.ui;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import Q5.IoDispatcher;
import provider.DispatcherProvider;
import scheduling.CoroutineScopeType;
import functions.Function2;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.billing.LoadResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class RepoSyncContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final MultiLiveDataViewModel repo;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RepoSyncContinuation(this.repo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepoSyncContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i6 = this.label;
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
            ResultUtils.throwOnFailure(obj);
            CaseSuspendLambda requestTask = new CaseSuspendLambda(1, null, 3);
            this.label = 1;
            // obj is reassigned so that both the first pass and a resume at label 1 reach the
            // LoadResult cast below with the same kind of value.
            obj = com.google.android.gms.internal.play_billing.E0.a(requestTask, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult loadResult = (LoadResult) obj;
        CoroutineScopeType defaultDispatcher = AppScope.dispatcher;
        IoDispatcher mainDispatcher = DispatcherProvider.dispatcher;
        // The lambda captures loadResult and this.repo, ignores its scope argument and forwards
        // the continuation it is given.
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> httpFetchCoroutine = (scope, cont) -> HttpFetchCoroutineKt.HttpFetchCoroutine(loadResult, this.repo, cont);
        // Setting label to 2 first means a resume after the fetch suspends returns Unit instead of
        // repeating the fetch.
        this.label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, httpFetchCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public RepoSyncContinuation(MultiLiveDataViewModel multiLiveDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.repo = multiLiveDataViewModel;
    }
}
