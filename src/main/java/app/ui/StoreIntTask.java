/*
 * Coroutine body with two suspension points. First it builds a map holding the captured int, runs
 * a BatchWriteTask on it and takes back a LoadResult. Then it switches to UiDispatchers.MAIN to
 * run a RobotCacheLoader with that result and the WorkViewModel. label records how far it has got,
 * so each resumption continues after the call that suspended.
 */
package app.ui;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dispatch.UiDispatcher;
import dispatchers.UiDispatchers;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.billing.LoadResult;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class StoreIntTask extends SuspendLambda implements Function2 {

    public int label;
    public final int value;
    public final WorkViewModel repo;

    public StoreIntTask(int n, WorkViewModel workViewModel, Continuation continuation) {
        super(2, continuation);
        this.value = n;
        this.repo = workViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreIntTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreIntTask(value, repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Label 1 resumes after the BatchWriteTask step and falls through with obj as that step's
        // result. Label 2 resumes after withContext and ends. Any other nonzero label throws.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            HashMap hashMap = com.android.billingclient.api.a_2.p(obj);
            // The int is boxed with Integer.valueOf and stored under the key that a_2.j returns
            // for 10, the map and the StringDecoder text.
            hashMap.put(com.android.billingclient.api.a_2.j(10, hashMap, StringDecoder.decode(""), ""),
                    Integer.valueOf(value));

            this.label = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(new BatchWriteTask(hashMap, null, 9), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // Reached both straight from the first step and on resumption with label 1, so in both
        // cases obj must be a LoadResult here.
        LoadResult loadResult = (LoadResult) obj;
        CoroutineScopeType coroutineScopeType = AppScope.DEFAULT;
        UiDispatcher uiDispatcher = UiDispatchers.MAIN;
        Function2 robotCacheLoader = new RobotCacheLoader(loadResult, repo, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(uiDispatcher, robotCacheLoader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
