package U5;

/** kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class n_2 {
    public static final dispatch.MainDispatcher a = dispatch.MainDispatcher.INSTANCE;

    private n_2() {
    }
}
