package dispatchers;

/** kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class UiDispatchers {
    public static final dispatch.MainDispatcher MAIN = dispatch.MainDispatcher.INSTANCE;

    private UiDispatchers() {
    }
}
