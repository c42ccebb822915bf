/*
 * Shows the restart reply as a two-state suspend lambda: label 0 is the first resume, and label 1
 * is the resume after storyRestartCoroutine has suspended. create copies result and host into a
 * fresh instance, and invoke runs that instance with Unit. invokeSuspend hands COROUTINE_SUSPENDED
 * back to its caller while the display call is pending.
 */
package app.ui;

import app.billing.LoadResult;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of the story restart (BillingIntSaveCoroutine): hands the reply to
// storyRestartCoroutine (StoryRestartCoroutine.kt), which shows it through the SaveInfoViewModel
// (restarted, or the refusal's / failure's text).
public final class StoryRestartCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 before the display call is made and 1 after it; any other value means a resume that was
     * never scheduled.
     */
    public int label;
    public final LoadResult result;
    public final SaveInfoViewModel host;

    public StoryRestartCoroutine(LoadResult loadResult, SaveInfoViewModel saveInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.host = saveInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoryRestartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoryRestartCoroutine(result, host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after the display call suspended: a failure it ended with is rethrown here,
            // otherwise the step is done.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        // Set before the call so that, if it suspends, the later resume takes the label-1 branch
        // instead of starting the display again.
        this.label = 1;
        if (StoryRestartCoroutineKt.storyRestartCoroutine(result, host, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
