package P5;

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default) under the holder name the code reads it from. */
public final class D_2 {
    public static final scheduling.CoroutineScopeType a = scheduling.CoroutineScopeType.INSTANCE;

    private D_2() {
    }
}
