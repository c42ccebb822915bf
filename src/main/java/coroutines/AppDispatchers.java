package coroutines;

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default) under the holder name the code reads it from. */
public final class AppDispatchers {
    public static final scheduling.CoroutineScopeType background = scheduling.CoroutineScopeType.INSTANCE;

    private AppDispatchers() {
    }
}
