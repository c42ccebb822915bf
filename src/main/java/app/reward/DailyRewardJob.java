/*
 * Parses a daily-reward reply into a DailyRewardModel, resets its count to zero and hands it to
 * UiStateHolder.dialog. create copies the reply text into input, and invoke runs the body at once
 * with no suspension point, returning Unit.
 */
package app.reward;

import dev.bright.ultra.space.expert.akd.DailyRewardModel;

import kotlin.coroutines.Continuation;

import analytics.AnalyticsLogger;
import app.billing.UiStateHolder;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

public final class DailyRewardJob extends SuspendLambda implements Function2 {
    public Object input;

    public DailyRewardJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DailyRewardJob dailyRewardJob = (DailyRewardJob) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dailyRewardJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity given to the constructor is not carried over: every copy made here gets 2.
        DailyRewardJob dailyRewardJob = new DailyRewardJob(2, continuation);
        dailyRewardJob.input = obj;
        return dailyRewardJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        DailyRewardModel dailyRewardModel = (DailyRewardModel) AnalyticsLogger.parse(DailyRewardModel.class, AnalyticsLogger.prepare((String) input));
        // The count is forced to 0 whatever the reply held, so the dialog always receives a model
        // with a count of zero.
        dailyRewardModel.setCount(0);
        UiStateHolder.dialog.h(dailyRewardModel);
        return Unit.INSTANCE;
    }
}
