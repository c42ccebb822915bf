/*
 * Sends a request map holding key and count, then passes the returned LoadResult and the
 * ContentViewModel2 to BlueHexagonRewardLoaderKt.loadBlueHexagonReward through P5.v_2.q on the
 * U5.n_2.a dispatcher. state is the resume label: 0 builds and sends the request, 1 resumes after
 * the send and 2 resumes after the follow-up. create copies key, count and repository into a new
 * instance, so each invoke begins at state 0.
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

public final class SendCounterTask extends SuspendLambda implements Function2 {
    public final int count;
    public final String key;
    public final ContentViewModel2 repository;
    /**
     * Values other than 0, 1 and 2 cause invokeSuspend to throw IllegalStateException.
     */
    public int state;

    public SendCounterTask(String str, int i, ContentViewModel2 contentViewModel2, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.count = i;
        this.repository = contentViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendCounterTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCounterTask(this.key, this.count, this.repository, continuation);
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
            params.put(StringDecoder.decode(""), this.key);
            // key goes in as a String and count as a boxed Integer; with key "a" and count 3 the
            // map holds "a" and 3, and the request is built with code 3.
            params.put(StringDecoder.decode(""), new Integer(this.count));
            MapRequest mapRequest = new MapRequest(params, null, 3);
            // state moves to 1 before the call so a suspended send resumes at the result handling
            // rather than repeating the request.
            this.state = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(mapRequest, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult loadResult = (LoadResult) obj;
        W5.e_2 coroutineScopeType = P5.D_2.a;
        Q5.d_2 coroutineDispatcher = U5.n_2.a;
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> blueHexagonRewardLoader = (scope, cont) -> BlueHexagonRewardLoaderKt.loadBlueHexagonReward(loadResult, this.repository, cont);
        // Once the follow-up has run, a resume at state 2 just rethrows a failure or returns Unit.
        this.state = 2;
        if (P5.v_2.q(coroutineDispatcher, blueHexagonRewardLoader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
