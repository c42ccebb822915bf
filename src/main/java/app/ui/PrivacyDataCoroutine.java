/*
 * A one-step suspend lambda. Each invoke builds a fresh copy through create, so label starts at 0,
 * and that copy runs privacyDataCoroutine once with the captured reply and view model. If that
 * call suspends, invokeSuspend is later resumed with label 1, which only checks for failure and
 * finishes.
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

// Main-thread step of the sign-in screen's privacy data load (LoadDataCoroutine): hands the reply to
// privacyDataCoroutine (PrivacyDataCoroutine.kt), which keeps the privacy data through the sign-in view
// model (CounterViewModel, SysLoginViewModel) or posts the failure's text to its alert.
public final class PrivacyDataCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    public final CounterViewModel repository;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives; the scope is not kept.
     */
    public PrivacyDataCoroutine(LoadResult loadResult, CounterViewModel counterViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.repository = counterViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyDataCoroutine(result, repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // A nonzero label means the delegated call suspended and is now resuming; only label 1 is
        // valid.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Rethrows a failure the suspended call resumed with, so it reaches the caller instead
            // of being dropped.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        // Set before the call so that a later resume takes the label-1 branch instead of running
        // the step twice.
        this.label = 1;
        if (PrivacyDataCoroutineKt.privacyDataCoroutine(result, repository, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
