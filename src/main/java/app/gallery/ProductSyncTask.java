/*
 * Coroutine body that gets a LoadResult by passing a CaseSuspendLambda to E0.a, then runs a
 * ProductSyncResult wrapping that result through CoroutineLauncher.withContext on the
 * UiDispatcherLoader dispatcher. It captures no state, so every copy made by create behaves the
 * same. label moves from 0 to 1 to 2 across the two suspension points, so a resume carries on from
 * the right step.
 */
package app.gallery;

import app.billing.LoadResult;

import app.ui.CaseSuspendLambda;

import com.google.android.gms.internal.play_billing.E0;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import dispatchers.UiDispatcherLoader;

import functions.Function2;

import dispatch.UiDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import scheduling.CoroutineScopeType;

import strings.StringDecoder;

public final class ProductSyncTask extends SuspendLambda implements Function2 {
    /**
     * 0 before work, 1 after the E0.a call, 2 after withContext; other values make invokeSuspend
     * throw.
     */
    public int label;

    public ProductSyncTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument only satisfies create's signature; the body starts with Unit.
        return ((ProductSyncTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object continuation, Continuation continuation2) {
        // Arity 2 is passed explicitly, because the constructor takes it as a parameter rather
        // than fixing it.
        return new ProductSyncTask(2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Label 1: resumed with the fetched value, which falls through to the second step.
                ResultUtils.throwOnFailure(continuation);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Label 2: the UI step is done, so the task only returns Unit.
                ResultUtils.throwOnFailure(continuation);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(continuation);
            // The arguments are passed straight to CaseSuspendLambda: 1, a null continuation and
            // 14.
            CaseSuspendLambda caseSuspendLambda = new CaseSuspendLambda(1, null, 14);
            // Set first so that a suspended E0.a call resumes into the label-1 branch instead of
            // starting over.
            this.label = 1;
            continuation = E0.a(caseSuspendLambda, this);
            if (continuation == obj) {
                return obj;
            }
        }
        LoadResult loadResult = (LoadResult) continuation;
        CoroutineScopeType scopeType = AppScope.defaultScope;
        UiDispatcher dispatcher = UiDispatcherLoader.dispatcher;
        // The LoadResult is the only data given to ProductSyncResult; the null is its continuation
        // slot.
        ProductSyncResult productSyncResult = new ProductSyncResult(loadResult, null);
        // Set before withContext so that a resume only completes the task.
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, productSyncResult, this) == obj) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
