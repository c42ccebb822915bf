package W5;

/** kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the holder name the code reads it from. */
public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher q = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
