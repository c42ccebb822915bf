package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main-thread dispatcher (Dispatchers.Main) as the type the code declares it with; every
 * call is handed to the real one. The other names the code gives that type are the interfaces it implements.
 */
public final class MainDispatcher extends MainCoroutineDispatcher
        implements UiDispatcher, DispatcherContext, app.handler.HandlerDispatcher, Q5.IoDispatcher, Q5.d_2 {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
    }

    private static MainCoroutineDispatcher main() {
        return Dispatchers.getMain();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return main().getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        main().dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return main().limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return main().toString();
    }
}
