package G5;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments, kept under this name: the app's classes name the call
 * {@code a}; {@link #invoke} hands it there, so they run as Kotlin's {@link Function0}.
 */
public interface a_2 extends Function0<Object> {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
