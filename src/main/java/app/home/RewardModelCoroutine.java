/*
 * Parses its string input into a PinkRewardModel, tags it with the key fixed at construction,
 * pushes the model's reward value to UiStateHolder.setCounter and then stores the model in the
 * view model's rewardHolder. create copies the key and view model onto a new instance carrying the
 * string, so each call runs in one pass without suspending.
 */
package app.home;

import app.billing.UiStateHolder;

import dev.bright.ultra.space.expert.model.PinkRewardModel;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

import analytics.AnalyticsLogger;

public final class RewardModelCoroutine extends SuspendLambda implements Function2 {
    public Object input;
    /**
     * Written onto every parsed model as its reward code; create copies it to each new instance.
     */
    public final String key;
    public final HomeViewModel viewModel;

    public RewardModelCoroutine(final String key, final HomeViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((RewardModelCoroutine)create((Object)((String) obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final RewardModelCoroutine rewardModelCoroutine = new RewardModelCoroutine(key, viewModel, continuation);
        rewardModelCoroutine.input = value;
        return rewardModelCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final PinkRewardModel pinkRewardModel = (PinkRewardModel)AnalyticsLogger.convert(PinkRewardModel.class, AnalyticsLogger.parse((String) input));
        pinkRewardModel.setRewardCode(key);
        final androidx.lifecycle.B_2 isLoading = UiStateHolder.isLoading;
        // The counter is set before the model is published, so by the time rewardHolder changes
        // the counter already has this reward's value.
        UiStateHolder.setCounter(pinkRewardModel.getRewardValue());
        viewModel.rewardHolder.set(pinkRewardModel);
        return Unit.INSTANCE;
    }
}
