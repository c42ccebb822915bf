/*
 * Forwards a like reply, the dashboard view model and an int value to robotLikeCoroutine in one
 * suspending step. Each invoke makes a new instance through create carrying those three values,
 * with label 0. A call that finishes at once returns Unit directly. One that suspends returns
 * COROUTINE_SUSPENDED and ends on resume in the label-1 branch.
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

// Main-thread step of a robot like (BillingIntSyncCoroutine): hands the reply and the robot's id to
// robotLikeCoroutine (RobotLikeCoroutine.kt), which updates the DashboardViewModel (liked, or the
// refusal's / failure's text).
public final class RobotLikeCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    public final DashboardViewModel repo;
    /**
     * The int is carried unchanged from construction through create into the delegated call.
     */
    public final int value;

    public RobotLikeCoroutine(LoadResult loadResult, DashboardViewModel dashboardViewModel, int value, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.repo = dashboardViewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps this object's label untouched, so the same lambda can be
        // invoked again.
        return ((RobotLikeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RobotLikeCoroutine(result, repo, value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            // Only 0 (first run) and 1 (resumed after suspension) are states this lambda ever
            // sets.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // A failure passed in at start is thrown before the like step runs.
        ResultUtils.throwOnFailure(obj);
        // The label changes before the call because the call may suspend, and the resume must not
        // repeat it.
        this.label = 1;
        if (RobotLikeCoroutineKt.robotLikeCoroutine(result, repo, value, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
