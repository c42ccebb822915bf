/*
 * Parses a string result into a PinkRewardModel, updates the shared counter in UiStateHolder from
 * one of its fields and hands the model to the owner's itemsMutable holder. invoke goes through
 * create, which copies the owner and stores the string in input, then runs invokeSuspend once
 * without suspending.
 */
package app.ui;

import dev.bright.ultra.space.expert.model.PinkRewardModel;

import app.billing.UiStateHolder;
import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;

import androidx.lifecycle.B_2;

public final class PinkRewardLoader extends SuspendLambda implements Function2 {
    /**
     * The string set by create; it must be a String or the cast in invoke fails.
     */
    public Object input;
    public final ContentViewModel2 owner;

    public PinkRewardLoader(ContentViewModel2 contentViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = contentViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PinkRewardLoader) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PinkRewardLoader pinkRewardLoader = new PinkRewardLoader(this.owner, continuation);
        pinkRewardLoader.input = obj;
        return pinkRewardLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PinkRewardModel pinkRewardModel = (PinkRewardModel) AnalyticsLogger.fromJson(PinkRewardModel.class, AnalyticsLogger.decode((String) this.input));
        B_2 mutableLiveData = UiStateHolder.isLoading;
        // The counter value comes from the parsed model, so if parsing throws, neither the counter
        // nor itemsMutable is updated.
        UiStateHolder.setCounter(pinkRewardModel.getAd5910b21925c4f709e9f8b4478dc35c7());
        this.owner.itemsMutable.g(pinkRewardModel);
        return Unit.INSTANCE;
    }
}
