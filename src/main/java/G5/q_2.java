package G5;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument suspend block of the app (value, number, continuation), kept under this
 * name: the app's classes name the call {@code d} and give no result back, so {@link #invoke}
 * runs it and answers {@link Unit}.
 */
public interface q_2 extends Function3<Object, Object, Object, Object> {

    void d(Serializable value, Object number, Object continuation);

    @Override
    default Object invoke(Object value, Object number, Object continuation) {
        d((Serializable) value, number, continuation);
        return Unit.INSTANCE;
    }
}
