/*
 * Sends a request map holding the strings first and second, then passes the returned LoadResult,
 * the StatusViewModel2 and first to BindEmailCoroutineKt.bindEmailCoroutine through P5.v_2.q on
 * the U5.n_2.a dispatcher. state is the resume label: 0 sends, 1 resumes after the send and 2
 * resumes after the follow-up. create copies both strings and repository, so every invoke starts
 * at state 0.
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

public final class SendRequestTask extends SuspendLambda implements Function2 {
    public final String first;
    public final StatusViewModel2 repository;
    public final String second;
    /**
     * Any value outside 0 to 2 makes invokeSuspend throw IllegalStateException.
     */
    public int state;

    public SendRequestTask(String str, String str2, StatusViewModel2 statusViewModel2, Continuation continuation) {
        super(2, continuation);
        this.first = str;
        this.second = str2;
        this.repository = statusViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendRequestTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendRequestTask(this.first, this.second, this.repository, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // first is read up front because both the request map and the follow-up lambda use it,
        // whichever state the method resumes in.
        String str = this.first;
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
            params.put(StringDecoder.decode(""), str);
            params.put(StringDecoder.decode(""), this.second);
            // The request carries code 7; first and second are stored as given, null included.
            MapRequest mapRequest = new MapRequest(params, null, 7);
            // Moving to state 1 before the call means a suspended send later resumes at the result
            // handling rather than resending.
            this.state = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(mapRequest, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult loadResult = (LoadResult) obj;
        W5.e_2 coroutineScopeType = P5.D_2.a;
        Q5.d_2 coroutineDispatcher = U5.n_2.a;
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> bindEmailCoroutine = (scope, cont) -> BindEmailCoroutineKt.bindEmailCoroutine(loadResult, this.repository, str, cont);
        this.state = 2;
        if (P5.v_2.q(coroutineDispatcher, bindEmailCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
