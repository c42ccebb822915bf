package y5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's continuation base class for suspend functions (kotlin.coroutines.jvm.internal.ContinuationImpl)
 * under the short name the code uses; h is invokeSuspend. It extends the real class.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result): re-enters the suspend function that owns this continuation. */
    public abstract Object h(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
