package G5;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback of the app, kept under this name: Kotlin's {@link Function1}
 * without type arguments, so callers may use it raw.
 */
public interface l_2 extends Function1<Object, Object> {
}
