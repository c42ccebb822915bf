/*
 * Adapts loadStorehouseData to a suspend lambda taking a scope, so it can run as a coroutine step.
 * The reply and the MessageViewModel2 are captured at construction, and create copies them into a
 * new instance for every invoke. invokeSuspend has two states: 0 makes the call, and 1 is where a
 * suspended call resumes and ends.
 */
package app.ui;

import app.billing.LoadResult;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of a storehouse search (KeyValueSaveContinuation): hands the reply to
// loadStorehouseData (StorehouseDataLoader.kt), which posts the found robots, or the refusal's /
// failure's text, to the MessageViewModel2 that the search screen observes.
public final class StorehouseDataLoader extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    public final MessageViewModel2 request;

    /**
     * The continuation goes to SuspendLambda; the reply and view model are only read, never
     * replaced.
     */
    public StorehouseDataLoader(LoadResult loadResult, MessageViewModel2 messageViewModel2, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.request = messageViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is discarded by create; only the continuation is used.
        return ((StorehouseDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorehouseDataLoader(result, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 is treated as corrupt state.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume this rethrows a failed result; otherwise the step is complete.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        // Recorded before calling so that a suspension resumes here at label 1 rather than
        // restarting the search handling.
        this.label = 1;
        if (StorehouseDataLoaderKt.loadStorehouseData(result, request, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
