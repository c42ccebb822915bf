/*
 * Three-argument suspending callback that stores a received String in the store's state. invoke
 * takes its first argument as the string and its third as the continuation, ignores the second,
 * and runs a new instance once: variant 0 produces a copy with variant 0, any other value a copy
 * with variant 1. Both branches of invokeSuspend behave the same: check the resume value for
 * failure, set the state to text, return Unit.
 */
package app.ui;

import java.io.Serializable;

import functions.Function3;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class StringSaveContinuation extends SuspendLambda implements Function3 {
    // Selects which of the two merged lambda bodies runs.
    public final int variant;
    public final MutableApiHolder store;
    /**
     * Set by invoke on the fresh copy before invokeSuspend runs; an instance built only through
     * the constructor has a null text, which invokeSuspend would store.
     */
    public String text;

    public StringSaveContinuation(MutableApiHolder mutableApiHolder, Continuation continuation, int i6) {
        super(3, continuation);
        this.variant = i6;
        this.store = mutableApiHolder;
    }

    @Override
    public final Object invoke(Object serializable, Object obj, Object obj2) {
        // A non-String first argument fails here with ClassCastException; a null one passes
        // through and is stored as null.
        String str = (String) serializable;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                StringSaveContinuation stringSaveContinuation = new StringSaveContinuation(this.store, continuation, 0);
                stringSaveContinuation.text = str;
                stringSaveContinuation.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                StringSaveContinuation stringSaveContinuation2 = new StringSaveContinuation(this.store, continuation, 1);
                stringSaveContinuation2.text = str;
                stringSaveContinuation2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                this.store.state.setValue(this.text);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                this.store.state.setValue(this.text);
                return Unit.INSTANCE;
        }
    }
}
