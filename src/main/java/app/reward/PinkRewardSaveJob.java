/*
 * Parses a reply into a PinkRewardModel, stamps it with the token fixed at construction, stores
 * its counter in UiStateHolder and hands it to the view model's mutableDailyReward. Each create
 * copies the token and view model into a fresh instance and stores the reply text as input; the
 * body runs in one call with no suspension.
 */
package app.reward;

import dev.bright.ultra.space.expert.model.PinkRewardModel;

import kotlin.coroutines.Continuation;

import analytics.AnalyticsLogger;
import app.billing.UiStateHolder;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

public final class PinkRewardSaveJob extends SuspendLambda implements Function2 {
    public Object input;
    public final String token;
    public final RewardViewModel viewModel;

    public PinkRewardSaveJob(String str, RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String; the body's result is discarded and Unit returned.
        PinkRewardSaveJob dailyAdSaveJob = (PinkRewardSaveJob) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dailyAdSaveJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PinkRewardSaveJob dailyAdSaveJob = new PinkRewardSaveJob(token, viewModel, continuation);
        dailyAdSaveJob.input = obj;
        return dailyAdSaveJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        PinkRewardModel responseModel = (PinkRewardModel) AnalyticsLogger.parse(PinkRewardModel.class, AnalyticsLogger.prepare((String) this.input));
        // The token comes from this job, not from the reply, so any token in the parsed text is
        // overwritten.
        responseModel.setToken(token);
        UiStateHolder.setCounter(responseModel.getCounter());
        viewModel.mutableDailyReward.g(responseModel);
        return Unit.INSTANCE;
    }
}
