/*
 * Submits a daily-reward request carrying an optional boolean and delivers the outcome on the main
 * dispatcher. Step 0 builds a HashMap, adds the flag when it is set, wraps the map in a
 * SyncLoopStep of kind 12 and runs it. Step 1 hands the LoadResult and the view model to a
 * SubmitDailyRewardContinuation under the main dispatcher. Step 2 finishes. label records the step
 * so invokeSuspend can be re-entered after each suspension.
 */
package app.reward;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.E0;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.billing.LoadResult;
import app.gallery.SyncLoopStep;
import kotlin.Unit;
import dispatch.MainDispatcherHolder;
import functions.Function2;
import dispatch.MainDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import scheduling.BackgroundDispatcher;
import strings.StringDecoder;

public final class SubmitJob extends SuspendLambda implements Function2 {
    public final boolean flag;
    public final RewardViewModel viewModel;
    public int label;

    public SubmitJob(boolean flag, RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend yields, so a suspended marker reaches the caller.
        return ((SubmitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitJob(flag, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Only labels 0, 1 and 2 are ever set; anything else throws.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            HashMap params = a_2.p(obj);
            boolean z = flag;
            // The flag is sent only when it is set
            if (z) {
                // Boxed to Boolean, so whenever the entry is present its value is true.
                params.put(StringDecoder.decode(""), z);
            }

            SyncLoopStep getRequestConfig = new SyncLoopStep(params, null, 12);
            // Set before the call so that a resume after suspension takes the label 1 branch with
            // the request result.
            label = 1;
            obj = E0.a(getRequestConfig, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult submitResult = (LoadResult) obj;
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        MainDispatcher mainDispatcher = MainDispatcherHolder.main;
        SubmitDailyRewardContinuation handleSubmitResult = new SubmitDailyRewardContinuation(submitResult, viewModel);
        // Set to 2 so that a resume after the main-dispatcher step only checks for failure and
        // returns Unit.
        label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, handleSubmitResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
