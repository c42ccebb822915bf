package loaders;

/**
 * The dispatcher the reply steps run on, under the holder name the code reads it from: kotlinx.coroutines' main
 * dispatcher (Dispatchers.Main), as the steps set view-model values.
 */
public final class IoHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher instance = dispatch.MainDispatcher.INSTANCE;

    private IoHolder() {
    }
}
