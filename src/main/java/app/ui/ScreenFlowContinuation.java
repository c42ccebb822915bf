/*
 * Runs a PinkSetScreen through four sequential suspending steps: LoadSettingsCoroutine,
 * LoadProfileCoroutine and LoadFeedCoroutine, each through CoroutineLauncher.withContext on
 * DispatcherHolder.dispatcher, and finally a ToastCoroutine on DispatcherProvider.dispatcher.
 * invokeSuspend is a resumable state machine over label, and the labeled blocks let a resume jump
 * past the steps already done. create rebuilds the task for the same screen and invoke runs it
 * from label 0, so each invocation repeats all four steps.
 */
package app.ui;

import dev.bright.ultra.space.expert.PinkSetScreen;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import Q5.IoDispatcher;
import provider.DispatcherProvider;
import scheduling.CoroutineScopeType;
import dispatch.DispatcherHolder;
import functions.Function2;
import n5.LoadFeedCoroutine;
import n5.LoadProfileCoroutine;
import n5.LoadSettingsCoroutine;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class ScreenFlowContinuation extends SuspendLambda implements Function2 {
    public final PinkSetScreen screen;
    public int label;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ScreenFlowContinuation(this.screen, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenFlowContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PinkSetScreen pinkSetScreen = this.screen;
        // Steps: settings (1), profile (2), feed (3), then the main-thread step (4).
        feedLoaded: {
            profileLoaded: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Label 4 means the last step has finished, so only the failure
                                // check remains before returning Unit; any other value here is an
                                // invalid resume.
                                if (i != 4) {
                                    throw new IllegalStateException(StringDecoder.decode(""));
                                }
                                ResultUtils.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            ResultUtils.throwOnFailure(obj);
                            break feedLoaded;
                        }
                        ResultUtils.throwOnFailure(obj);
                        break profileLoaded;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Each step sets label before its withContext call so that, if the call
                    // suspends, the resume enters the branch just after that step.
                    this.label = 1;
                    CoroutineScopeType defaultDispatcher = AppScope.dispatcher;
                    obj = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LoadSettingsCoroutine(pinkSetScreen, null), this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A step's returned value is only checked for failure; obj is overwritten by the
                // next step and never passed along.
                this.label = 2;
                CoroutineScopeType defaultDispatcher = AppScope.dispatcher;
                obj = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LoadProfileCoroutine(pinkSetScreen, null), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            this.label = 3;
            CoroutineScopeType defaultDispatcher = AppScope.dispatcher;
            obj = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LoadFeedCoroutine(pinkSetScreen, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CoroutineScopeType defaultDispatcher = AppScope.dispatcher;
        IoDispatcher mainDispatcher = DispatcherProvider.dispatcher;
        ToastCoroutine toastCoroutine = new ToastCoroutine(pinkSetScreen, null);
        this.label = 4;
        if (CoroutineLauncher.withContext(mainDispatcher, toastCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public ScreenFlowContinuation(PinkSetScreen pinkSetScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = pinkSetScreen;
    }
}
