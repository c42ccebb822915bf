package coroutines;

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default) under the holder name the code reads it from (several field names, one dispatcher). */
public final class AppScope {
    public static final scheduling.CoroutineScopeType DEFAULT = scheduling.CoroutineScopeType.INSTANCE;
    public static final scheduling.CoroutineScopeType INSTANCE = DEFAULT;
    public static final scheduling.CoroutineScopeType instance = DEFAULT;
    public static final scheduling.CoroutineScopeType dispatcher = DEFAULT;
    public static final scheduling.CoroutineScopeType defaultScope = DEFAULT;
    public static final scheduling.CoroutineScopeType defaultDispatcher = DEFAULT;

    private AppScope() {
    }
}
