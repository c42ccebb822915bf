/*
 * Parses a save-info reply into a SaveInfoModel and hands its save name to the view model's
 * mutableSaveInfo. create stores the reply text as input on a fresh instance; invoke runs the body
 * at once and returns Unit, with no suspension point.
 */
package app.reward;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import kotlin.coroutines.Continuation;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

public final class SaveInfoJob extends SuspendLambda implements Function2 {
    public Object input;
    public final RewardViewModel viewModel;

    public SaveInfoJob(RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast throws.
        SaveInfoJob saveInfoContinuation = (SaveInfoJob) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveInfoContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveInfoJob saveInfoContinuation = new SaveInfoJob(viewModel, continuation);
        saveInfoContinuation.input = obj;
        return saveInfoContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        SaveInfoModel saveInfoData = (SaveInfoModel) AnalyticsLogger.parse(SaveInfoModel.class, AnalyticsLogger.prepare((String) input));
        RewardViewModel rewardViewModel = viewModel;
        String saveName = saveInfoData.getSaveName();
        // A missing save name is replaced by an empty string, so mutableSaveInfo never receives
        // null from this job.
        rewardViewModel.mutableSaveInfo.g(saveName == null ? "" : saveName);
        return Unit.INSTANCE;
    }
}
