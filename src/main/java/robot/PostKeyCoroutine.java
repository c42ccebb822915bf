/*
 * Three-argument coroutine that posts a string key to the view model's mutableKey. caseIndex picks
 * a branch, and both branches do the same post.
 */
package robot;

import G5.q_2;

import androidx.lifecycle.B_2;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class PostKeyCoroutine extends y5.g implements q_2 {
    /**
     * Copied into each new coroutine made by d. Any value other than 0 produces a copy with index
     * 1.
     */
    public final int caseIndex;
    public String key;
    public final RobotViewModel viewModel;

    /**
     * The number argument is unboxed but its value is not used. Only the string value and the
     * completion affect the result. h runs at once, and nothing is returned.
     */
    @Override
    public final void d(Serializable value, Object number, Object completion) {
        ((Number) number).intValue();
        int index = this.caseIndex;
        Continuation continuation = (Continuation) completion;
        String newKey = (String) value;
        switch (index) {
            case 0:
                PostKeyCoroutine coroutine = new PostKeyCoroutine(0, this.viewModel, continuation);
                coroutine.key = newKey;
                coroutine.h(s5.l_2.a);
                return;
            default:
                coroutine = new PostKeyCoroutine(1, this.viewModel, continuation);
                coroutine.key = newKey;
                coroutine.h(s5.l_2.a);
                return;
        }
    }

    public PostKeyCoroutine(int caseIndex, RobotViewModel robotViewModel, Continuation continuation) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = robotViewModel;
    }

    /**
     * The resumed result is checked by w3.e_2.p and then the stored key is posted. No step
     * suspends.
     */
    @Override
    public final Object h(Object result) {
        int index = this.caseIndex;
        kotlin.Unit unit = s5.l_2.a;
        B_2 target;
        String currentKey;
        switch (index) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                w3.e_2.p(result);
                target = this.viewModel.mutableKey;
                currentKey = this.key;
                target.g(currentKey);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                w3.e_2.p(result);
                target = this.viewModel.mutableKey;
                currentKey = this.key;
                target.g(currentKey);
                return unit;
            }
        }
    }
}
