/*
 * Loads data for a given name in two steps: a parameter map holding the name is wrapped in a
 * SyncLoopStep with code 3 and passed to E0.a, then the resulting LoadResult, the view model and
 * the name go to a BlueHexagonRewardRequest run by CoroutineLauncher.withContext on
 * DispatcherProvider's dispatcher. The label field lets the method suspend after either step and
 * continue from the right place when re-entered with the result.
 */
package app.home;

import app.billing.LoadResult;
import app.gallery.SyncLoopStep;

import com.google.android.gms.internal.play_billing.E0;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import dispatch.DispatcherContext;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import provider.DispatcherProvider;

import results.ResultUtils;

import scheduling.CoroutineScopeType;

import strings.StringDecoder;

public final class NameLoadCoroutine extends SuspendLambda implements Function2 {

    public int label;
    /**
     * Kept on the instance and copied by create, so it is available both when building the map and
     * after the first suspension.
     */
    public final String name;
    public final HomeViewModel viewModel;

    public NameLoadCoroutine(final String name, final HomeViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.name = name;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((NameLoadCoroutine)create((Object)((CoroutineScope)obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // A fresh instance starts at label 0, so each invocation runs both steps from the
        // beginning.
        return new NameLoadCoroutine(name, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final String name = this.name;
        // 0 is the first entry, 1 a resume with the load result, 2 a resume after withContext; any
        // other label throws.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(o);
        }
        else {
            final HashMap p = com.android.billingclient.api.a_2.p(o);
            // The name and a constant 1 are added under two keys before the map is wrapped.
            p.put(StringDecoder.decode(""), name);
            p.put(StringDecoder.decode(""), 1);
            final SyncLoopStep input = new SyncLoopStep(p, null, 3);
            // Set before the call so a suspended load resumes in the label-1 branch with its
            // result in o.
            this.label = 1;
            o = E0.a(input, this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final LoadResult result = (LoadResult) o;
        final CoroutineScopeType defaultScope = AppScope.DEFAULT;
        final DispatcherContext dispatcher = DispatcherProvider.dispatcher;
        final BlueHexagonRewardRequest value = new BlueHexagonRewardRequest(result, viewModel, name, null);
        // Set before withContext so a suspended run resumes in the label-2 branch and returns
        // Unit.
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, value, this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
