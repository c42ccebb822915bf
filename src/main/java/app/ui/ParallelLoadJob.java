/*
 * Coroutine body that starts two jobs on the given scope and waits for both, returning a Pair of
 * their results with the first job's result first. SuspendWaitAltJob and SuspendWaitJob are passed
 * to P5.v_2.c to get two handles. The first handle is awaited, then the second. state and value
 * record progress so that h can resume after either wait.
 */
package app.ui;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;

public final class ParallelLoadJob extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ParallelLoadJob) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).h(s5.l_2.a);
    }

    /**
     * Reused across steps. It holds the scope at state 0, the second handle while waiting on the
     * first, and the first result while waiting on the second.
     */
    public Object value;
    /**
     * Resume label: 0 starts both jobs, 1 means the first wait has finished and 2 means the second
     * has finished. Any other value throws.
     */
    public int state;

    @Override
    public final Object h(Object outcome) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        P5.y_2 privacyInfoDeferred;
        int label = this.state;
        if (label == 0) {
            w3.e_2.p(outcome);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;

            // Both handles are requested before either wait, so the second job does not wait for
            // the first result before it is passed on.
            P5.b0_2 historyListDeferred = P5.v_2.c(
                    coroutineScope,
                    null,
                    new SuspendWaitAltJob(2, null),
                    3);

            privacyInfoDeferred = P5.v_2.c(
                    coroutineScope,
                    null,
                    new SuspendWaitJob(2, null),
                    3);
            // The second handle is saved and state is set to 1 before the first wait, so a resumed
            // call finds the handle in the label 1 branch.
            this.value = privacyInfoDeferred;
            this.state = 1;
            Object historyListResult = historyListDeferred.g(this);
            // When the wait suspends, the marker is returned. Re-entry then comes through label 1,
            // with the first result in outcome.
            if (historyListResult == result) {
                return result;
            }
            outcome = historyListResult;
        } else if (label == 1) {
            privacyInfoDeferred = (P5.y_2) this.value;
            w3.e_2.p(outcome);
        } else if (label == 2) {
            Object historyListResult = this.value;
            w3.e_2.p(outcome);
            // Resumed after the second wait: value holds the first result and outcome holds the
            // second. For example, R1 and R2 give Pair(R1, R2).
            return new kotlin.Pair(historyListResult, outcome);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Keep the first result while waiting for the second one
        this.value = outcome;
        this.state = 2;
        // If the second result is available without suspending, the pair is built here and state 2
        // is never used for re-entry.
        Object privacyInfoResult = privacyInfoDeferred.d(this);
        if (privacyInfoResult == result) {
            return result;
        }
        return new kotlin.Pair(outcome, privacyInfoResult);
    }

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        ParallelLoadJob handleParallelLoadJob = new ParallelLoadJob(2, continuation);
        handleParallelLoadJob.value = scope;
        return handleParallelLoadJob;
    }

    public ParallelLoadJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
