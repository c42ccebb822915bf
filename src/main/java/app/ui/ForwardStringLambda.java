/*
 * Forwards a string into a ContentViewModel, with nine case numbers that share one view model. d
 * makes a new instance with the same caseType and view model, puts the string in value and runs h
 * at once with the Unit value. h hands value to mutableError when caseType is 5 and to
 * mutableItems for every other case. No branch suspends, so h returns Unit as soon as the string
 * has been handed on, and the caller of d gets nothing back.
 */
package app.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class ForwardStringLambda extends y5.g implements G5.q_2 {

    /**
     * Written by d right before h; a constructor-made instance has null here until d sets it.
     */
    public String value;
    /**
     * Any value other than 0 to 7 is rebuilt by d with caseType 8, which h treats like the item
     * cases. For example, caseType 12 becomes 8 and the string goes to mutableItems.
     */
    public final int caseType;
    public final ContentViewModel viewModel;

    public ForwardStringLambda(int caseType, ContentViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.caseType = caseType;
        this.viewModel = viewModel;
    }

    /**
     * The index argument is only unboxed; its number is ignored, but a null index still throws
     * NullPointerException before any instance is made.
     */
    @Override
    public final void d(Serializable serializable, Object index, Object completion) {
        String text = (String) serializable;
        ((Number) index).intValue();
        Continuation continuation = (Continuation) completion;
        switch (caseType) {
            case 0:
                ForwardStringLambda instance0 = new ForwardStringLambda(0, viewModel, continuation);
                instance0.value = text;
                instance0.h(s5.l_2.a);
                return;
            case 1:
                ForwardStringLambda instance1 = new ForwardStringLambda(1, viewModel, continuation);
                instance1.value = text;
                instance1.h(s5.l_2.a);
                return;
            case 2:
                ForwardStringLambda instance2 = new ForwardStringLambda(2, viewModel, continuation);
                instance2.value = text;
                instance2.h(s5.l_2.a);
                return;
            case 3:
                ForwardStringLambda instance3 = new ForwardStringLambda(3, viewModel, continuation);
                instance3.value = text;
                instance3.h(s5.l_2.a);
                return;
            case 4:
                ForwardStringLambda instance4 = new ForwardStringLambda(4, viewModel, continuation);
                instance4.value = text;
                instance4.h(s5.l_2.a);
                return;
            case 5:
                ForwardStringLambda instance5 = new ForwardStringLambda(5, viewModel, continuation);
                instance5.value = text;
                instance5.h(s5.l_2.a);
                return;
            case 6:
                ForwardStringLambda instance6 = new ForwardStringLambda(6, viewModel, continuation);
                instance6.value = text;
                instance6.h(s5.l_2.a);
                return;
            case 7:
                ForwardStringLambda instance7 = new ForwardStringLambda(7, viewModel, continuation);
                instance7.value = text;
                instance7.h(s5.l_2.a);
                return;
            default:
                ForwardStringLambda instance8 = new ForwardStringLambda(8, viewModel, continuation);
                instance8.value = text;
                instance8.h(s5.l_2.a);
                return;
        }
    }

    /**
     * Each branch compares nothing with COROUTINE_SUSPENDED, so the instance never records a
     * resume point and a repeat call simply forwards value again.
     */
    @Override
    public final Object h(Object result) {
        switch (caseType) {
            case 0:
            kotlin.coroutines.intrinsics.CoroutineSingletons case0 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case0Result = s5.l_2.a;
                // Cases 0 to 4 and 6 to 8 all write to the same holder, so these case numbers
                // differ only in the instance they create, not in effect.
                viewModel.mutableItems.g(value);
            return case0Result;
            case 1:
            kotlin.coroutines.intrinsics.CoroutineSingletons case1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case1Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case1Result;
            case 2:
            kotlin.coroutines.intrinsics.CoroutineSingletons case2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case2Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case2Result;
            case 3:
            kotlin.coroutines.intrinsics.CoroutineSingletons case3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case3Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case3Result;
            case 4:
            kotlin.coroutines.intrinsics.CoroutineSingletons case4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case4Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case4Result;
            case 5:
            kotlin.coroutines.intrinsics.CoroutineSingletons case5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case5Result = s5.l_2.a;
                // Case 5 is the only one that sends the string to the error holder instead of the
                // items holder; changing which case number a caller uses changes where an error
                // text ends up.
                viewModel.mutableError.g(value);
            return case5Result;
            case 6:
            kotlin.coroutines.intrinsics.CoroutineSingletons case6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case6Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case6Result;
            case 7:
            kotlin.coroutines.intrinsics.CoroutineSingletons case7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case7Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case7Result;
            default:
            kotlin.coroutines.intrinsics.CoroutineSingletons case8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case8Result = s5.l_2.a;
                viewModel.mutableItems.g(value);
            return case8Result;
        }
    }
}
