/*
 * Given a PurchaseUpdate, first awaits the LoadResult of a FetchStateLambda built from it, then
 * runs a SuperUserLoader2 with that result, the HomeViewModel and the same update through
 * CoroutineLauncher.withContext with MainDispatchers.MAIN. The state field marks which of the two
 * waits a resume returns from, and create rebuilds the coroutine from owner, rewards and the new
 * continuation.
 */
package app.ui;

import app.billing.LoadResult;
import app.billing.PurchaseUpdate;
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

public final class SaveRewardsCoroutine extends SuspendLambda implements Function2 {
    public int state;
    public final PurchaseUpdate rewards;
    public final HomeViewModel owner;

    /**
     * Parameter order is view model, continuation, then update; create passes them in that same
     * order.
     */
    public SaveRewardsCoroutine(HomeViewModel homeViewModel, Continuation continuation, PurchaseUpdate purchaseUpdate) {
        super(2, continuation);
        this.rewards = purchaseUpdate;
        this.owner = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRewardsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseUpdate purchaseUpdate = this.rewards;
        return new SaveRewardsCoroutine(this.owner, continuation, purchaseUpdate);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // Read before the state check so both the first step and the loader step use the same
        // update held by this instance.
        PurchaseUpdate purchaseUpdate = this.rewards;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            obj2 = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            FetchStateLambda fetchStateLambda = new FetchStateLambda(purchaseUpdate, null, 2);
            this.state = 1;
            // obj2 is a LoadResult once the call completes, or the suspended marker, in which case
            // state 1 makes the resume pick up after this step.
            obj2 = com.google.android.gms.internal.play_billing.E0.a(fetchStateLambda, this);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LoadResult loadResult = (LoadResult) obj2;
        CoroutineScopeType appScope = AppScope.DEFAULT;
        HandlerDispatcher dispatcher = MainDispatchers.MAIN;
        SuperUserLoader2 loader = new SuperUserLoader2(loadResult, this.owner, purchaseUpdate, null);
        this.state = 2;
        if (CoroutineLauncher.withContext(dispatcher, loader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
