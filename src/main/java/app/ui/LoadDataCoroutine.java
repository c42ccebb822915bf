/*
 * Coroutine state machine driven by label. f copies the block through g, which keeps the
 * CounterViewModel, and starts h with Unit. Label 0 calls E0.a with a CaseSuspendLambda. The
 * LoadResult that follows is paired with the repository in a PrivacyDataCoroutine and passed to
 * P5.v_2.q with U5.n_2.a and this continuation.
 */
package app.ui;

import app.billing.LoadResult;
import app.text.Strings;
import kotlin.coroutines.Continuation;

/** Runs a delayed request, then hands its result to a {@link PrivacyDataCoroutine}. */
public final class LoadDataCoroutine extends y5.g implements G5.p_2 {

    public LoadDataCoroutine(CounterViewModel dataRepository, Continuation continuation) {

        super(2, continuation);
        this.repository = dataRepository;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadDataCoroutine) g((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2))
            .h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object input, Continuation continuation) {
        return new LoadDataCoroutine(repository, continuation);
    }

    @Override
    public final Object h(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:

                w3.e_2.p(value);
                CaseSuspendLambda action = new CaseSuspendLambda(1, null, 10);
                // Stored before E0.a runs, so a suspended call resumes into case 1 with its
                // outcome in value.
                this.label = 1;
                value = com.google.android.gms.internal.play_billing.E0.a(action, this);
                if (value == state) return state;
                break;
            case 1:
                w3.e_2.p(value);
                break;
            case 2:
                w3.e_2.p(value);
                return s5.l_2.a;
            default:
                // Only labels 0, 1 and 2 are states this method stores; anything else fails here.
                throw new IllegalStateException(Strings.resolve(""));
        }
        LoadResult loadResult = (LoadResult) value;
        W5.e_2 scope = P5.D_2.a;
        Q5.d_2 mainContext = U5.n_2.a;
        PrivacyDataCoroutine dataOnMain = new PrivacyDataCoroutine(loadResult, repository, null);

        // Set first, so a resume after P5.v_2.q suspends reaches case 2, which returns Unit at
        // once instead of running the PrivacyDataCoroutine a second time.
        this.label = 2;

        if (P5.v_2.q(mainContext, dataOnMain, this) == state) {

            return state;
        }

        return s5.l_2.a;
    }
    public int label;
    public final CounterViewModel repository;
}
