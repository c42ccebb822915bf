package app.loader;

/** kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class MainDispatchers {
    public static final dispatch.MainDispatcher MAIN = dispatch.MainDispatcher.INSTANCE;

    private MainDispatchers() {
    }
}
