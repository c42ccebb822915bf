package app.dispatch;

/** kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class LaunchContext {
    public static final dispatch.MainDispatcher instance = dispatch.MainDispatcher.INSTANCE;

    private LaunchContext() {
    }
}
