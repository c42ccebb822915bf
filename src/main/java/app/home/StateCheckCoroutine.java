/*
 * Accepts a load result that is a LoadSuccess or a TextValue and throws InvalidStateError for any
 * other kind, changing no state either way. LoadCoroutine runs it through
 * CoroutineLauncher.withContext after its load, so a rejected result surfaces as an exception from
 * that run. invoke creates a copy holding the same result and runs its body at once, without
 * suspending.
 */
package app.home;

import app.billing.LoadResult;
import app.billing.LoadSuccess;
import app.billing.TextValue;

import kotlinx.coroutines.CoroutineScope;

import app.errors.InvalidStateError;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

public final class StateCheckCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set at construction and copied by create, so every invocation checks the same result.
     */
    public final LoadResult result;

    public StateCheckCoroutine(final LoadResult result, final Continuation continuation) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((StateCheckCoroutine)create((Object)((CoroutineScope)obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new StateCheckCoroutine(result, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final LoadResult loadResult = result;
        // Only these two result kinds are accepted; anything else is an error
        if (loadResult instanceof LoadSuccess || loadResult instanceof TextValue) {
            return Unit.INSTANCE;
        }
        // Also reached for a null result, since instanceof is false for null.
        throw new InvalidStateError();
    }
}
