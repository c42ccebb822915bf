/*
 * Coroutine body that takes a string, reads one field from it as an HttpResultModel, and starts a
 * TokenCoroutine with that field and the captured CounterViewModel. invoke builds a fresh copy
 * through create, which stores the string in tokenResult, then runs invokeSuspend at once.
 */
package app.ui;

import dev.bright.ultra.space.expert.iubg.HttpResultModel;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;

public final class FetchResultTask extends SuspendLambda implements Function2 {


    public final CounterViewModel counterViewModel;
    public Object tokenResult;

    public FetchResultTask(CounterViewModel counterViewModel2, Continuation continuation) {
        super(2, continuation);
        counterViewModel = counterViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or null, or this cast throws. The result of
        // invokeSuspend is dropped and Unit is returned.
        FetchResultTask task = (FetchResultTask) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchResultTask task = new FetchResultTask(counterViewModel, continuation);
        task.tokenResult = obj;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        // tokenResult goes through AnalyticsLogger.unwrap and then parse into an HttpResultModel.
        // Only the one getter's value is kept for the launched coroutine.
        String str = ((HttpResultModel) AnalyticsLogger.parse(HttpResultModel.class,
                AnalyticsLogger.unwrap((String) tokenResult))).getA90e82bf123ab3a7fe701b5f68f6525c2();
        CounterViewModel counterViewModel2 = counterViewModel;

        CoroutineLauncher.launch(androidx.lifecycle.U_2.c(counterViewModel2), null, new TokenCoroutine(str, counterViewModel2, null), 3);
        return Unit.INSTANCE;
    }
}
