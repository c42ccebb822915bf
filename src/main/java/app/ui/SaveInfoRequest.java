/*
 * Sends a request whose map pairs a key derived from id with the string value, then passes the
 * returned LoadResult and the SaveInfoViewModel to
 * RobotContentReportLoaderKt.loadRobotContentReport through P5.v_2.q on the U5.n_2.a dispatcher.
 * state is the resume label: 0 sends the request, 1 continues after it and 2 finishes after the
 * follow-up. create copies id, value and repository, so every invoke starts afresh at state 0.
 */
package app.ui;

import app.billing.LoadResult;
import strings.StringDecoder;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveInfoRequest extends SuspendLambda implements Function2 {
    public final int id;
    public final SaveInfoViewModel repository;
    /**
     * Only 0, 1 and 2 are valid; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final String value;

    public SaveInfoRequest(int i, String str, SaveInfoViewModel saveInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.id = i;
        this.value = str;
        this.repository = saveInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveInfoRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveInfoRequest(this.id, this.value, this.repository, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            HashMap params = com.android.billingclient.api.a_2.p(obj);
            String decode = StringDecoder.decode("");
            // The key comes from a_2.j called with id, the map, a decoded string and an empty
            // string; value is stored under that key, and the request carries the code 19.
            params.put(com.android.billingclient.api.a_2.j(this.id, params, decode, ""), this.value);
            MapRequest mapRequest = new MapRequest(params, null, 19);
            // Setting state first lets a resumed call skip straight to reading the LoadResult
            // instead of sending again.
            this.state = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(mapRequest, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult loadResult = (LoadResult) obj;
        W5.e_2 coroutineScopeType = P5.D_2.a;
        Q5.d_2 coroutineDispatcher = U5.n_2.a;
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> robotContentReportLoader = (scope, cont) -> RobotContentReportLoaderKt.loadRobotContentReport(loadResult, this.repository, cont);
        // After this step a resume only rethrows a failure or returns Unit.
        this.state = 2;
        if (P5.v_2.q(coroutineDispatcher, robotContentReportLoader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
