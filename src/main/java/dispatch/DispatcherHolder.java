package dispatch;

/** kotlinx.coroutines' background dispatchers as the code reads them: dispatcher is Dispatchers.IO, background is Dispatchers.Default. */
public final class DispatcherHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
