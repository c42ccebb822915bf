package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) under the name some of the
 * app's coroutine classes extend; it adds nothing, so they run as Kotlin's own suspend lambdas.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
