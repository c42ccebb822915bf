/*
 * Three-argument suspend block that writes a string into a SaveRepository. d casts its arguments
 * and builds a new instance with the same repository. The new index is 0 when index is 0 and 1 for
 * any other, so 1 or 9 both become 1. d then copies the string into input and runs h with Unit.
 * Both branches of h pass the result to w3.e_2.p and then hand input to repository.text.g.
 */
package app.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class StringSaveCoroutine extends y5.g implements G5.q_2 {

    public StringSaveCoroutine(SaveRepository repository, Continuation continuation,
        int index) {

        super(3, continuation);
        this.index = index;
        this.repository = repository;
    }

    @Override
    public final void d(Serializable serializable, Object value, Object obj3) {
        // A non-String first argument fails this cast with ClassCastException, and a null second
        // argument fails intValue with NullPointerException before anything is written.
        String text = (String) serializable;
        ((Number) value).intValue();
        Continuation continuation = (Continuation) obj3;
        StringSaveCoroutine newCoroutine1;
        switch (index) {
            case 0: {
                newCoroutine1 = new StringSaveCoroutine(repository, continuation, 0);
                newCoroutine1.input = text;
                newCoroutine1.h(s5.l_2.a);

                break;
            }
            default: {
                newCoroutine1 = new StringSaveCoroutine(repository, continuation, 1);
                newCoroutine1.input = text;
                newCoroutine1.h(s5.l_2.a);
                break;
            }
        }
    }

    @Override
    public final Object h(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (index) {
            case 0: {
                w3.e_2.p(value);
                repository.text.g(input);
                break;
            }
            default: {
                w3.e_2.p(value);
                repository.text.g(input);
                break;
            }

        }
        return s5.l_2.a;
    }

    public final SaveRepository repository;
    public final int index;
    public String input;
}
