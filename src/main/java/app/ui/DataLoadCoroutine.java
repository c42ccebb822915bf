/*
 * Coroutine state machine keyed on label, entered through f, which makes a fresh copy via g
 * holding the same ContentViewModel and starts h with Unit. Label 0 calls E0.a with a
 * CaseSuspendLambda. The resulting LoadResult is then wrapped with the owner in a
 * BlueHexagonFetchJob and passed to P5.v_2.q together with U5.n_2.a and this continuation.
 */
package app.ui;

import app.billing.LoadResult;
import app.text.Strings;
import kotlin.coroutines.Continuation;

/** Runs a delayed request, then hands its result to a {@link BlueHexagonFetchJob}. */
public final class DataLoadCoroutine extends y5.g implements G5.p_2 {

    public DataLoadCoroutine(ContentViewModel viewModel,
        Continuation continuation) {

        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DataLoadCoroutine) g((kotlinx.coroutines.CoroutineScope) obj,
            (Continuation) obj2)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        ContentViewModel varviewModel = this.owner;
        Continuation coroutine = new DataLoadCoroutine(varviewModel, continuation);

        return coroutine;
    }

    @Override
    public final Object h(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0: {
                w3.e_2.p(value);
                CaseSuspendLambda dataAction = new CaseSuspendLambda(1, null, 12);
                // Stored before the call, so that if E0.a suspends, the later resume enters case 1
                // with the call's result in value.
                label = 1;

                value = com.google.android.gms.internal.play_billing.E0.a(dataAction, this);
                // Returning the COROUTINE_SUSPENDED marker tells the caller that h will be
                // re-entered later instead of finishing now.
                if (value == state) return state;
                break;
            }
            case 1: {
                w3.e_2.p(value);
                break;
            }
            case 2: {
                w3.e_2.p(value);
                return s5.l_2.a;
            }
            default: {
                // Any label other than 0, 1 or 2 is a state this method never stores, so it fails.
                throw new IllegalStateException(Strings.resolve(""));
            }
        }
        LoadResult result = (LoadResult) value;
        W5.e_2 scopeType = P5.D_2.a;
        Q5.d_2 mainContext = U5.n_2.a;

        BlueHexagonFetchJob job = new BlueHexagonFetchJob(result, owner, null);

        // Set before the second call, so a resume after suspension lands in case 2 and returns
        // Unit without building the job again.
        label = 2;
        return P5.v_2.q(mainContext, job, this) == state
            ? state : s5.l_2.a;
    }
    public final ContentViewModel owner;
    public int label;
}
