package tasks;

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default) under the holder name the code reads it from. */
public final class DispatcherSet {
    public static final scheduling.CoroutineScopeType defaultDispatcher = scheduling.CoroutineScopeType.INSTANCE;

    private DispatcherSet() {
    }
}
