package loaders;

/** kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the holder name the code reads it from. */
public final class IoHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private IoHolder() {
    }
}
