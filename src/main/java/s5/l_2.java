package s5;

// Kotlin's Unit under the short name the coroutine classes read: l_2.a is Unit.INSTANCE.
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
