package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' default dispatcher (Dispatchers.Default) as the type the code declares it with; every
 * call is handed to the real one. The other names the code gives that type are the interfaces it implements.
 */
public final class CoroutineScopeType extends CoroutineDispatcher implements WorkerDispatcher, BackgroundDispatcher, W5.e_2 {
    public static final CoroutineScopeType INSTANCE = new CoroutineScopeType();

    private CoroutineScopeType() {
    }

    private static CoroutineDispatcher scheduler() {
        return Dispatchers.getDefault();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return scheduler().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        scheduler().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        scheduler().dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return scheduler().limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return scheduler().toString();
    }
}
