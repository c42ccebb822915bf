/*
 * Two-step coroutine for ScreenViewModel: it first runs a CaseSuspendLambda and waits for its
 * LoadResult, then runs a PrivacyDataLoader2 built from the view model and that result through
 * CoroutineLauncher.withContext with MainDispatchers.MAIN. ScreenCallback launches it in the view
 * model's scope. The state field lets the single invokeSuspend method continue from either wait.
 */
package app.ui;

import app.billing.LoadResult;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import app.handler.HandlerDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.loader.MainDispatchers;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class RewardsLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 before the first step, 1 while awaiting the CaseSuspendLambda result, 2 while awaiting the
     * loader.
     */
    public int state;
    public final ScreenViewModel viewModel;

    public RewardsLoadCoroutine(ScreenViewModel screenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = screenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardsLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            // On a resume in state 1, obj is the LoadResult produced by the first step.
            obj2 = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            CaseSuspendLambda action = new CaseSuspendLambda(1, null, 1);
            // Must be set before the call: if the call suspends, the next invokeSuspend has to
            // skip the first step and not start it again.
            this.state = 1;
            Object a = com.google.android.gms.internal.play_billing.E0.a(action, this);
            obj2 = a;
            if (a == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        LoadResult loadResult = (LoadResult) obj2;
        CoroutineScopeType appScope = AppScope.DEFAULT;

        HandlerDispatcher dispatcher = MainDispatchers.MAIN;
        PrivacyDataLoader2 loader = new PrivacyDataLoader2(this.viewModel, null, loadResult);
        this.state = 2;
        // A suspended marker is passed up unchanged so the caller waits; otherwise the run
        // finishes here.
        if (CoroutineLauncher.withContext(dispatcher, loader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }

        return Unit.INSTANCE;
    }
}
