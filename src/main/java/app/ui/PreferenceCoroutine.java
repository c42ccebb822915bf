/*
 * Sends a MapRequest built from a map that gets one extra boolean entry only when enabled is true,
 * then passes the LoadResult and the view model to
 * HttpRequestContinuationKt.handleHttpRequestModel inside CoroutineLauncher.withContext with
 * MainDispatchers.MAIN. The state field marks whether a run is starting, waiting for the request
 * or waiting for the handler.
 */
package app.ui;

import java.util.HashMap;

import app.billing.LoadResult;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import app.handler.HandlerDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.loader.MainDispatchers;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class PreferenceCoroutine extends SuspendLambda implements Function2 {
    public int state;
    /**
     * Decides whether the extra entry goes into the map; false leaves the map exactly as a_2.p
     * returned it.
     */
    public final boolean enabled;
    public final HomeViewModel viewModel;

    public PreferenceCoroutine(boolean z, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceCoroutine(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Only states 0, 1 and 2 are set by this class; any other value throws here.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            obj2 = obj;
        } else {
            HashMap hashMap = com.android.billingclient.api.a_2.p(obj);
            boolean z = this.enabled;
            if (z) {
                // z is true on this path, so the stored value is always Boolean.TRUE.
                hashMap.put(StringDecoder.decode(""), z);
            }
            MapRequest MapRequest = new MapRequest(hashMap, null, 4);
            this.state = 1;
            Object a = com.google.android.gms.internal.play_billing.E0.a(MapRequest, this);
            obj2 = a;
            if (a == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        LoadResult loadResult = (LoadResult) obj2;
        CoroutineScopeType appScope = AppScope.DEFAULT;
        HandlerDispatcher dispatcher = MainDispatchers.MAIN;
        // The cast requires the HomeViewModel to also be a ContentViewModel2 at run time, or the
        // lambda throws ClassCastException when it runs.
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> request = (scope, cont) -> HttpRequestContinuationKt.handleHttpRequestModel(loadResult, (ContentViewModel2) this.viewModel, cont);
        // Set before withContext so the resume after the handler takes the state-2 branch and
        // returns Unit.
        this.state = 2;
        if (CoroutineLauncher.withContext(dispatcher, request, this) == coroutineSingletons) {
            return coroutineSingletons;
        }

        return Unit.INSTANCE;
    }
}
