package functions;

/**
 * Kotlin's Function1 with every type argument fixed to Object, so that the app's Java coroutine
 * classes can extend SuspendLambda (a Function<Object>) and implement it without raw types.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
