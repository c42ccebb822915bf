package G5;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend block of the app, kept under this name: the app's classes name
 * the call {@code f}; {@link #invoke} hands it there, so they run as Kotlin's {@link Function2}.
 */
public interface p_2 extends Function2<Object, Object, Object> {

    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
