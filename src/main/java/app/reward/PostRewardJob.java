/*
 * Posts a reward request and delivers the outcome on the main dispatcher;
 * RewardViewModel.startRequest launches it with the score and string it receives. Step 0 puts
 * value and points into a HashMap, wraps it in a SyncLoopStep of kind 10 and runs it. Step 1 hands
 * the LoadResult, the view model and value to a BlueHexagonRewardContinuation under the main
 * dispatcher. Step 2 finishes. label marks the step for re-entry after suspension.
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

public final class PostRewardJob extends SuspendLambda implements Function2 {
    public final String value;
    public final int points;
    public final RewardViewModel viewModel;
    public int label;

    public PostRewardJob(String str, int addScore, RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.value = str;
        this.points = addScore;
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostRewardJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRewardJob(value, points, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // value is read once up front because both the request map and the continuation need it.
        String str = this.value;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any label other than 0, 1 or 2 is an impossible state and throws.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            HashMap queryParams = a_2.p(obj);
            queryParams.put(StringDecoder.decode(""), str);
            // points is autoboxed here, so the map holds an Integer next to the String.
            queryParams.put(StringDecoder.decode(""), points);
            SyncLoopStep getRequestConfig = new SyncLoopStep(queryParams, null, 10);
            // Set before the call so that, if it suspends, the resumed entry continues in the
            // label 1 branch with the result.
            this.label = 1;
            obj = E0.a(getRequestConfig, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult rewardResult = (LoadResult) obj;
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        MainDispatcher mainDispatcher = MainDispatcherHolder.main;
        BlueHexagonRewardContinuation handleRewardResult = new BlueHexagonRewardContinuation(rewardResult, viewModel, str);
        // With label 2, a resume after the main-dispatcher step only checks for failure and
        // returns Unit.
        this.label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, handleRewardResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
