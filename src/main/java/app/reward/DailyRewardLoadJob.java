/*
 * Loads daily-reward data in two steps: it first runs a CaseSuspendLambda request, then hands the
 * LoadResult and the view model to a DailyRewardContinuation under the main dispatcher.
 * invokeSuspend is a resumable state machine keyed on label, so the same method is re-entered
 * after each suspension with that step's result in its argument.
 */
package app.reward;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import com.google.android.gms.internal.play_billing.E0;

import kotlin.coroutines.Continuation;

import app.billing.LoadResult;
import app.ui.CaseSuspendLambda;
import kotlin.Unit;
import dispatch.MainDispatcherHolder;
import functions.Function2;
import dispatch.MainDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import scheduling.BackgroundDispatcher;
import strings.StringDecoder;

public final class DailyRewardLoadJob extends SuspendLambda implements Function2 {
    public final RewardViewModel viewModel;
    public int label;

    public DailyRewardLoadJob(RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the reply-parsing jobs, this returns the result of invokeSuspend, so a suspended
        // marker reaches the caller.
        return ((DailyRewardLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is not kept; each run needs only the view model.
        return new DailyRewardLoadJob(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Only labels 0, 1 and 2 are ever set; any other value means an impossible
                    // state.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CaseSuspendLambda getRemoteDataUseCase = new CaseSuspendLambda(1, null, 18);
            // label is set before the call so that, if the call suspends, the resumed entry takes
            // the label 1 branch with the result.
            label = 1;
            obj = E0.a(getRemoteDataUseCase, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult rewardResult = (LoadResult) obj;
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        MainDispatcher mainDispatcher = MainDispatcherHolder.main;
        DailyRewardContinuation handleRewardResult = new DailyRewardContinuation(rewardResult, viewModel);
        // Set to 2 so that a resume after the main-dispatcher step only checks for failure and
        // returns Unit.
        label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, handleRewardResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
