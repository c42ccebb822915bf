/*
 * Three-argument suspend block whose index picks one of six variants. d casts its arguments to a
 * String, a Number and a Continuation. It then builds a new instance with arity 3 and runs its h
 * with Unit. h does the same for every index: it passes the result to w3.e_2.p and returns Unit.
 * Because d is void, nothing from h reaches d's caller.
 */
package app.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/** Suspend lambda of a string and a number whose body only checks the resumed result. */
public final class SequenceCoroutine extends y5.g implements G5.q_2 {

    public SequenceCoroutine(int arity, Continuation continuation, int index) {
        super(arity, continuation);
        this.index = index;
    }

    @Override
    public final void d(Serializable input, Object value, Object o2) {
        // A first argument that is not a String, or a second that is not a Number, fails these
        // casts with ClassCastException; a null second argument fails intValue with
        // NullPointerException.
        String text = (String) input;
        ((Number) value).intValue();
        Continuation continuation = (Continuation) o2;
        // Indexes 0 to 4 carry over unchanged into the new instance, each built with the same
        // continuation.
        switch (index) {
            case 0:
                SequenceCoroutine coroutine0 = new SequenceCoroutine(3, continuation, 0);
                coroutine0.h(s5.l_2.a);
                break;
            case 1:
                SequenceCoroutine coroutine1 = new SequenceCoroutine(3, continuation, 1);
                coroutine1.h(s5.l_2.a);
                break;
            case 2:
                SequenceCoroutine coroutine2 = new SequenceCoroutine(3, continuation, 2);
                coroutine2.h(s5.l_2.a);
                break;
            case 3:
                SequenceCoroutine coroutine3 = new SequenceCoroutine(3, continuation, 3);
                coroutine3.h(s5.l_2.a);
                break;
            case 4:
                SequenceCoroutine coroutine4 = new SequenceCoroutine(3, continuation, 4);
                coroutine4.h(s5.l_2.a);
                break;
            // Any index outside 0 to 4, such as 7 or -1, becomes 5 in the new instance.
            default:
                SequenceCoroutine coroutine5 = new SequenceCoroutine(3, continuation, 5);
                coroutine5.h(s5.l_2.a);
                break;
        }
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                w3.e_2.p(result);
                break;
        }
        return s5.l_2.a;
    }

    public final int index;
}
