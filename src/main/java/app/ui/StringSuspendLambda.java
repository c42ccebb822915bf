/*
 * Three-argument suspend lambda that takes a string and an index and posts the string to the
 * DashboardViewModel's loadingState. d builds a fresh instance with the same owner, puts the
 * string into its text field and runs its h once with the Unit value. mode only picks which branch
 * runs, and every branch does the same work.
 */
package app.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class StringSuspendLambda extends y5.g implements G5.q_2 {
    @Override
    public final void d(Serializable value, Object index, Object continuation) {
        // value must be a String and index a Number. Otherwise these casts throw
        // ClassCastException before any copy is made.
        String text = (String) value;
        ((Number) index).intValue();
        Continuation completion = (Continuation) continuation;
        // The copy keeps mode 0 or 1 as it is, and any other mode becomes 2; for example, mode 5
        // yields a copy with mode 2. Every copy gets the same owner and text.
        switch (this.mode) {
            case 0: {
                StringSuspendLambda handleStringLoadingCollect = new StringSuspendLambda(0, this.owner, completion);
                handleStringLoadingCollect.text = text;
                handleStringLoadingCollect.h(s5.l_2.a);
                break;
            }
            case 1: {
                StringSuspendLambda handleStringLoadingCollect = new StringSuspendLambda(1, this.owner, completion);
                handleStringLoadingCollect.text = text;
                handleStringLoadingCollect.h(s5.l_2.a);
                break;
            }
            default: {
                StringSuspendLambda handleStringLoadingCollect = new StringSuspendLambda(2, this.owner, completion);
                handleStringLoadingCollect.text = text;
                handleStringLoadingCollect.h(s5.l_2.a);
                break;
            }
        }
    }

    public final DashboardViewModel owner;
    /**
     * Set by d on the new copy just before its h runs, and read by h as the value to post.
     */
    public String text;
    public final int mode;

    @Override
    public final Object h(Object result) {
        // Each branch posts text to owner.loadingState, so the outcome is the same whatever the
        // mode.
        switch (this.mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                w3.e_2.p(result);
                String productId = this.text;
                owner.loadingState.g(productId);
                break;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                w3.e_2.p(result);
                String productId2 = this.text;
                owner.loadingState.g(productId2);
                break;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                w3.e_2.p(result);
                String productId3 = this.text;
                owner.loadingState.g(productId3);
                break;
        }
        return s5.l_2.a;
    }

    public StringSuspendLambda(int mode, DashboardViewModel owner, Continuation continuation) {
        // 3 is passed to the base constructor, where the two-argument jobs in this package pass 2,
        // matching the three inputs that d receives.
        super(3, continuation);
        this.mode = mode;
        this.owner = owner;
    }
}
