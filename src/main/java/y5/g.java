package y5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) under the short name and
 * member names the code uses: g is create, h is invokeSuspend. It extends the real class, so the coroutine
 * machinery runs these lambdas as it runs its own.
 */
public abstract class g extends SuspendLambda {
    public g(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /** create(value, completion): a fresh instance of the lambda bound to its receiver. */
    public Continuation g(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    /** invokeSuspend(result): runs the state machine one step. */
    public abstract Object h(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return g(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
