/*
 * Coroutine body that sets the captured PagerBContentListModel as the value of the WorkViewModel's
 * thirdMutable. invoke builds a fresh copy through create, runs it at once and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel;

import kotlin.coroutines.Continuation;

public final class SubmitModelTask extends SuspendLambda implements Function2 {

    public final WorkViewModel mViewModel;
    public final PagerBContentListModel mList;

    public SubmitModelTask(WorkViewModel workViewModel, PagerBContentListModel pagerBContentListModel, Continuation continuation) {
        super(2, continuation);
        mViewModel = workViewModel;
        mList = pagerBContentListModel;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast, never stored, so it must be a String or null. Any other
        // type throws ClassCastException before the value is set.
        SubmitModelTask task = (SubmitModelTask) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitModelTask(mViewModel, mList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        mViewModel.thirdMutable.setValue(mList);
        return Unit.INSTANCE;
    }
}
