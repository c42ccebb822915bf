/*
 * Suspending task that copies the value of a LoadResult into the store's state. It never suspends:
 * invokeSuspend checks the resume value for failure and then sets the state, while invoke builds a
 * fresh instance through create, runs it, and returns Unit whatever invokeSuspend produced.
 */
package app.ui;

import app.billing.LoadResult;
import app.billing.TextValue;

import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class ResultSaveContinuation extends SuspendLambda implements Function2 {
    public final MutableApiHolder store;
    public final LoadResult text;

    public ResultSaveContinuation(MutableApiHolder mutableApiHolder, Continuation continuation, LoadResult loadResult) {
        super(2, continuation);
        this.store = mutableApiHolder;
        this.text = loadResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResultSaveContinuation(this.store, completion, this.text);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultSaveContinuation resultSaveContinuation = (ResultSaveContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The LoadResult must be a TextValue; any other subtype fails here with ClassCastException
        // before the state changes.
        this.store.state.setValue(((TextValue) this.text).value);
        return Unit.INSTANCE;
    }
}
