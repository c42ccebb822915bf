package dispatch;

/** kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class MainDispatcherHolder {
    public static final MainDispatcher main = MainDispatcher.INSTANCE;

    private MainDispatcherHolder() {
    }
}
