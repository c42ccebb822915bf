package functions;

/**
 * Kotlin's Function3 with every type argument fixed to Object, so that the app's Java coroutine
 * classes can extend SuspendLambda (a Function<Object>) and implement it without raw types.
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
