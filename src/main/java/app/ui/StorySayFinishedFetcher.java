/*
 * Parses a String into a StorySayFinishedModel, copies its counter and repeat count into
 * UiStateHolder, then hands the whole model to the ContentViewModel's mutableTotal through g.
 * invoke creates a fresh instance holding the string and runs it once, without suspending.
 */
package app.ui;

import androidx.lifecycle.B_2;

import dev.bright.ultra.space.expert.utils.ajbhbf.StorySayFinishedModel;

import analytics.AnalyticsLogger;
import kotlin.coroutines.Continuation;
import functions.Function2;
import app.billing.UiStateHolder;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StorySayFinishedFetcher extends SuspendLambda implements Function2 {
    public final ContentViewModel store;
    /**
     * Holds the invoke argument, copied in by create.
     */
    public Object L$0;

    public StorySayFinishedFetcher(ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = contentViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The cast means a non-String argument throws ClassCastException before any state changes.
        final StorySayFinishedFetcher storySayFinishedFetcher = (StorySayFinishedFetcher) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // No suspension point exists, so Unit is returned right after the single run.
        storySayFinishedFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        final StorySayFinishedFetcher storySayFinishedFetcher = new StorySayFinishedFetcher(this.store, continuation);
        storySayFinishedFetcher.L$0 = obj;
        return storySayFinishedFetcher;
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The string is normalized, then parsed as a StorySayFinishedModel.
        final StorySayFinishedModel storySayFinishedModel = (StorySayFinishedModel) AnalyticsLogger.parse(StorySayFinishedModel.class, AnalyticsLogger.normalize((String) this.L$0));
        final B_2 state = UiStateHolder.state;
        // Both UiStateHolder updates happen before the model reaches mutableTotal.
        UiStateHolder.setCounter(storySayFinishedModel.getCounter());
        // The repeat count goes through setValue on repeatState, while the counter goes through
        // setCounter.
        UiStateHolder.repeatState.setValue(storySayFinishedModel.getRepeatCount());
        this.store.mutableTotal.g(storySayFinishedModel);
        return Unit.INSTANCE;
    }
}
