package function;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the name some of the app's coroutine classes implement. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
