/*
 * Runs a two-step resumable task for a CounterViewModel. It first hands a new CaseSuspendLambda to
 * E0.a, then wraps the LoadResult that comes back, together with the view model, in a
 * LoginNameFetch and passes that to P5.v_2.q with U5.n_2.a. The label field records which step to
 * resume at, so a COROUTINE_SUSPENDED return can be picked up later by calling h again with that
 * step's result.
 */
package app.ui;

import app.billing.LoadResult;

import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class BillingFetchCoroutine extends y5.g implements G5.p_2 {

    /**
     * 0 before the first step, 1 while waiting on the load, 2 while waiting on the second step;
     * any other value makes h throw IllegalStateException.
     */
    public int label;
    public final CounterViewModel viewModel;

    public BillingFetchCoroutine(CounterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object scope, Object completion) {
            return ((BillingFetchCoroutine) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
            // Each call builds a new instance, so every run starts at label 0 with the same view
            // model.
            return new BillingFetchCoroutine(viewModel, continuation);
    }

    @Override
    public final Object h(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons userModelNode0 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            CaseSuspendLambda loadRequest;
            switch (label) {
                case 0:
                w3.e_2.p(result);
                    loadRequest = new CaseSuspendLambda(1, null, 8);
                // Set before the call so that, if it suspends, the next h lands in case 1 and does
                // not build a second load request.
                label = 1;
                result = com.google.android.gms.internal.play_billing.E0.a(loadRequest, this);
                if (result == userModelNode0) return userModelNode0;
                    break;
                case 1:
                w3.e_2.p(result);
                    break;
                case 2:
                w3.e_2.p(result);
                return s5.l_2.a;
                default:
                    String message = StringDecoder.decode("");
                    throw new IllegalStateException(message);
            }
            // Reached from case 0 when the load returned at once, or from case 1 on resume; in
            // both paths result holds the load outcome.
            LoadResult loadResult1 = (LoadResult) result;
            W5.e_2 dispatcher = P5.D_2.a;
            Q5.d_2 mainDispatcher = U5.n_2.a;
            // Set before the call so that a resume after suspension returns Unit from case 2
            // instead of starting LoginNameFetch again.
            label = 2;
            LoginNameFetch nextMessageTask = new LoginNameFetch(loadResult1, viewModel, null);
            if (P5.v_2.q(mainDispatcher, nextMessageTask, this) == userModelNode0)
                return userModelNode0;

            return s5.l_2.a;
        }

}
