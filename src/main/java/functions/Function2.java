package functions;

/**
 * Kotlin's Function2 with every type argument fixed to Object, so that the app's Java coroutine
 * classes can extend SuspendLambda (a Function<Object>) and implement it without raw types.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
