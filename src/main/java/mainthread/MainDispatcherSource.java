package mainthread;

/** kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class MainDispatcherSource {
    public static final dispatch.MainDispatcher dispatcher = dispatch.MainDispatcher.INSTANCE;

    private MainDispatcherSource() {
    }
}
