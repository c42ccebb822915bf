/*
 * Forwards a string into a CounterViewModel's alert holder. d makes a new instance with the same
 * case number and view model, puts the string in value and runs h at once with the Unit value. All
 * five cases of h hand value to mutableAlert, so the case number changes only which instance is
 * built, not the effect. h never suspends and returns Unit as soon as the string is handed on.
 */
package app.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class SendStringLambda extends y5.g implements G5.q_2 {

    /**
     * Written by d just before h; null on an instance built straight from the constructor.
     */
    public String value;
    /**
     * Values 0 to 3 are kept as given; d rebuilds any other value, including negative ones, with
     * caseType 4. For example, 9 becomes 4.
     */
    public final int caseType;
    public final CounterViewModel viewModel;

    public SendStringLambda(CounterViewModel viewModel, Continuation continuation, int caseType) {
        super(3, continuation);
        this.caseType = caseType;
        this.viewModel = viewModel;
    }

    /**
     * The index is only unboxed and its number is ignored; a null index still throws
     * NullPointerException before any instance is created.
     */
    @Override
    public final void d(Serializable serializable, Object index, Object completion) {
        String text = (String) serializable;
        ((Number) index).intValue();
        Continuation continuation = (Continuation) completion;
        switch (caseType) {
            case 0:
                SendStringLambda instance0 = new SendStringLambda(viewModel, continuation, 0);
                instance0.value = text;
                instance0.h(s5.l_2.a);
                return;
            case 1:
                SendStringLambda instance1 = new SendStringLambda(viewModel, continuation, 1);
                instance1.value = text;
                instance1.h(s5.l_2.a);
                return;
            case 2:
                SendStringLambda instance2 = new SendStringLambda(viewModel, continuation, 2);
                instance2.value = text;
                instance2.h(s5.l_2.a);
                return;
            case 3:
                SendStringLambda instance3 = new SendStringLambda(viewModel, continuation, 3);
                instance3.value = text;
                instance3.h(s5.l_2.a);
                return;
            default:
                SendStringLambda instance4 = new SendStringLambda(viewModel, continuation, 4);
                instance4.value = text;
                instance4.h(s5.l_2.a);
                return;
        }
    }

    /**
     * Every branch does the same work, so adding a case that writes elsewhere means changing both
     * the switch in d and the one here.
     */
    @Override
    public final Object h(Object result) {
        switch (caseType) {
            case 0:
            kotlin.coroutines.intrinsics.CoroutineSingletons case0 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case0Result = s5.l_2.a;
                // An empty or null value is handed on unchanged; this class applies no filtering.
                viewModel.mutableAlert.g(value);
            return case0Result;
            case 1:
            kotlin.coroutines.intrinsics.CoroutineSingletons case1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case1Result = s5.l_2.a;
                viewModel.mutableAlert.g(value);
            return case1Result;
            case 2:
            kotlin.coroutines.intrinsics.CoroutineSingletons case2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case2Result = s5.l_2.a;
                viewModel.mutableAlert.g(value);
            return case2Result;
            case 3:
            kotlin.coroutines.intrinsics.CoroutineSingletons case3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case3Result = s5.l_2.a;
                viewModel.mutableAlert.g(value);
            return case3Result;
            default:
            kotlin.coroutines.intrinsics.CoroutineSingletons case4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            kotlin.Unit case4Result = s5.l_2.a;
                viewModel.mutableAlert.g(value);
            return case4Result;
        }
    }
}
