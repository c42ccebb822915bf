/*
 * Builds a request map for a DashboardViewModel from a target id and an optional second id, and
 * passes it inside a MapRequest to E0.a. A MoreInformationLoader is then run on the LoadResult
 * through withContext on the IoHolder dispatcher. invokeSuspend is a state machine on label: 0
 * builds and sends, 1 resumes with the request result, and 2 resumes once the loader is done.
 */
package app.ui;

import java.util.HashMap;

import app.billing.LoadResult;
import kotlin.Unit;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import loaders.IoHolder;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import strings.StringDecoder;

public final class RequestFlowCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final DashboardViewModel viewModel;
    /**
     * A negative value leaves this id out of the map. For example, 5 is added and -1 is not.
     */
    public final int secondId;
    /**
     * Always added to the map as an Integer.
     */
    public final int targetId;

    public RequestFlowCoroutine(int i4, int i8, DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.targetId = i4;
        this.secondId = i8;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the continuation and starts it at label 0.
        return ((RequestFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestFlowCoroutine(this.targetId, this.secondId, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objA;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        if (i4 == 0) {
            // a_2.p builds the map from the resume value.
            HashMap mapP = com.android.billingclient.api.a_2.p(obj);
            mapP.put(StringDecoder.decode(""), new Integer(this.targetId));
            if (this.secondId >= 0) {
                mapP.put(StringDecoder.decode(""), new Integer(this.secondId));
            }
            // The map, null and 12 are passed to MapRequest as given.
            MapRequest mapRequest = new MapRequest(mapP, null, 12);
            // Stored before the call, so a suspended call resumes in the label 1 branch.
            this.label = 1;
            Object objAwait = com.google.android.gms.internal.play_billing.E0.a(mapRequest, this);
            if (objAwait == coroutineSingletons) {
                return coroutineSingletons;
            }
            objA = objAwait;
        } else {
            if (i4 != 1) {
                if (i4 != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Label 1: a failed request result is rethrown, and otherwise the value is used as the
            // LoadResult.
            ResultUtils.throwOnFailure(obj);
            objA = obj;
        }
        LoadResult loadResult = (LoadResult) objA;
        CoroutineScopeType defaultDispatcher = AppScope.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = IoHolder.instance;
        // The lambda ignores its scope argument and calls load with the continuation that
        // withContext hands it.
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> moreInformationLoader = (scope, cont) -> new MoreInformationLoader(loadResult, this.viewModel).load(cont);
        // With label 2, the next resume only checks for a loader failure and then completes.
        this.label = 2;
        if (CoroutineLauncher.withContext(coroutineDispatcher, moreInformationLoader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
