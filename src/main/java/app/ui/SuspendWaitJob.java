/*
 * Coroutine body whose result is whatever RemoteConfigSync.INSTANCE.fetchConfig returns;
 * ParallelLoadJob uses it as the second of its two jobs. State 0 calls fetchConfig with this job
 * as the continuation, and state 1 is the resumed path.
 */
package app.ui;

import app.billing.RemoteConfigSync;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;

public final class SuspendWaitJob extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SuspendWaitJob) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).h(s5.l_2.a);
    }

    public int state;

    @Override
    public final Object h(Object value) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label == 0) {
            w3.e_2.p(value);
            this.state = 1;
            Object fetchPrivacy = RemoteConfigSync.INSTANCE.fetchConfig(this);
            if (fetchPrivacy == result) {
                return result;
            }
            // When fetchConfig finishes without suspending, its value is returned here. Otherwise
            // resumption enters the label 1 branch, which returns the delivered value.
            return fetchPrivacy;
        } else if (label == 1) {
            w3.e_2.p(value);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return value;
    }

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        return new SuspendWaitJob(2, continuation);
    }

    public SuspendWaitJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
