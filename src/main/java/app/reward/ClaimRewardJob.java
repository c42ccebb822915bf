/*
 * Handles a claim-reward reply. create stores the reply text as input on a fresh copy, and
 * invokeSuspend parses it into a PinkRewardModel, stores its counter in UiStateHolder and hands
 * the model to the view model's mutablePinkReward. It then updates the shared daily-reward dialog
 * data and logs that data as JSON through ToastLogger. The body has no suspension point and runs
 * to completion in one call.
 */
package app.reward;

import com.google.gson.Gson;

import dev.bright.ultra.space.expert.akd.DailyRewardModel;
import dev.bright.ultra.space.expert.model.PinkRewardModel;

import kotlin.coroutines.Continuation;

import analytics.AnalyticsLogger;
import app.billing.UiStateHolder;
import app.billing.ToastLogger;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import strings.StringDecoder;

public final class ClaimRewardJob extends SuspendLambda implements Function2 {
    public Object input;
    public final RewardViewModel viewModel;

    public ClaimRewardJob(RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast throws ClassCastException; the result
        // of invokeSuspend is dropped and Unit is returned instead.
        ClaimRewardJob claimRewardContinuation = (ClaimRewardJob) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        claimRewardContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClaimRewardJob claimRewardContinuation = new ClaimRewardJob(viewModel, continuation);
        claimRewardContinuation.input = obj;
        return claimRewardContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // If parsing throws, nothing below runs, so the counter and the dialog data stay
        // unchanged.
        PinkRewardModel responseModel = (PinkRewardModel) AnalyticsLogger.parse(PinkRewardModel.class, AnalyticsLogger.prepare((String) input));
        UiStateHolder.setCounter(responseModel.getCounter());
        viewModel.mutablePinkReward.g(responseModel);
        DailyRewardModel rewardData = (DailyRewardModel) UiStateHolder.dialogData.d();
        // With no dialog data (null) the reward update is skipped, but the log below still runs.
        if (rewardData != null) {
            rewardData.setActive(true);
            // Example: with seven rewards where index 3 is current, indices 0 to 2 are left as
            // they are, index 3 becomes available and unclaimed, and the loop stops; with no
            // current entry, only the active flag changes.
            int size = rewardData.getRewards().size();
            int i = 0;
            // Only the first current entry is updated
            while (true) {
                if (i < size) {
                    if (rewardData.getRewards().get(i).isCurrent()) {
                        rewardData.getRewards().get(i).setClaimed(false);
                        rewardData.getRewards().get(i).setAvailable(true);
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        ToastLogger toastLogger = ToastLogger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        Gson gson = new Gson();
        // dialogData is read again here; if it returns null, Gson writes the text null.
        sb.append(gson.toJson(UiStateHolder.dialogData.d()));
        ToastLogger.logError(toastLogger, sb.toString());
        return Unit.INSTANCE;
    }
}
