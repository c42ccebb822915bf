/*
 * Coroutine body whose result is whatever RemoteConfigSync.INSTANCE.fetchUser returns;
 * ParallelLoadJob uses it as the first of its two jobs. State 0 calls fetchUser with this job as
 * the continuation, and state 1 is the resumed path.
 */
package app.ui;

import app.billing.RemoteConfigSync;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;

public final class SuspendWaitAltJob extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SuspendWaitAltJob) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).h(s5.l_2.a);
    }

    public int state;

    @Override
    public final Object h(Object value) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label == 0) {
            w3.e_2.p(value);
            this.state = 1;
            Object fetchUser = RemoteConfigSync.INSTANCE.fetchUser(this);
            if (fetchUser == result) {
                return result;
            }
            // When fetchUser finishes without suspending, its value is returned here. Otherwise
            // resumption enters the label 1 branch, which returns the delivered value.
            return fetchUser;
        } else if (label == 1) {
            w3.e_2.p(value);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return value;
    }

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        return new SuspendWaitAltJob(2, continuation);
    }

    public SuspendWaitAltJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
