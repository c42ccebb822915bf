/*
 * Suspending task that checks its resume value, then calls AnalyticsLogger.track with the
 * HttpModel, a PinkUserLoader built from the store cast to ScreenViewModel, and a
 * StringSaveContinuation in variant 0 that writes received strings into the store's state. It is a
 * one-step state machine: label 0 starts the call, label 1 is a resume after that call suspended,
 * and both end with Unit.
 */
package app.ui;

import dev.bright.ultra.space.expert.iubg.HttpModel;

import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import analytics.AnalyticsLogger;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class ModelFlowContinuation extends SuspendLambda implements Function2 {
    public final HttpModel model;
    public int label;
    public final MutableApiHolder store;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ModelFlowContinuation(this.model, this.store, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelFlowContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The cast throws ClassCastException if the MutableApiHolder passed in is not a
            // ScreenViewModel, so callers must supply one.
            PinkUserLoader pinkUserLoader = new PinkUserLoader((ScreenViewModel) this.store, null);
            StringSaveContinuation stringSaveContinuation = new StringSaveContinuation(this.store, null, 0);
            // Setting label to 1 before track lets a resume after suspension go straight to
            // returning Unit instead of starting a second track call.
            this.label = 1;
            if (AnalyticsLogger.track(this.model, pinkUserLoader, stringSaveContinuation, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public ModelFlowContinuation(HttpModel httpModel, MutableApiHolder mutableApiHolder, Continuation continuation) {
        super(2, continuation);
        this.model = httpModel;
        this.store = mutableApiHolder;
    }
}
