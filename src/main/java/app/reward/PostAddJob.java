/*
 * Sends a key and a value as a request and delivers the outcome on the main dispatcher. Step 0
 * builds a HashMap holding both strings, wraps it in a SyncLoopStep of kind 11 and runs it. Step 1
 * casts the result to LoadResult and runs a RobotFeedbackContinuation with it and the view model
 * under the main dispatcher. Step 2 only checks for failure. label records the step so the method
 * can be re-entered after each suspension.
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

public final class PostAddJob extends SuspendLambda implements Function2 {
    public final String key;
    public final String value;
    public final RewardViewModel viewModel;
    public int label;

    public PostAddJob(String str, String str2, RewardViewModel rewardViewModel, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = str2;
        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostAddJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the copy keeps the key, value and view model and starts
        // at label 0.
        return new PostAddJob(key, value, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Reached only if label holds something other than 0, 1 or 2.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            HashMap payload = a_2.p(obj);
            // HashMap accepts null values, so a null key or value field goes into the map as a
            // null entry rather than failing here.
            payload.put(StringDecoder.decode(""), key);
            payload.put(StringDecoder.decode(""), value);
            SyncLoopStep postRequestConfig = new SyncLoopStep(payload, null, 11);
            // Set before the call so that a resume after suspension enters the label 1 branch with
            // the request result.
            label = 1;
            obj = E0.a(postRequestConfig, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult feedbackResult = (LoadResult) obj;
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        MainDispatcher mainDispatcher = MainDispatcherHolder.main;
        RobotFeedbackContinuation processFeedbackResult = new RobotFeedbackContinuation(feedbackResult, viewModel);
        label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, processFeedbackResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
