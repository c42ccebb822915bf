/*
 * Coroutine body that sets the captured name as the value of the MultiLiveDataViewModel's
 * thirdMutable. The String argument given to invoke only has to pass the cast; the value set is
 * always mName.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;

import kotlin.coroutines.Continuation;

public final class SubmitStringTask extends SuspendLambda implements Function2 {

    public final MultiLiveDataViewModel mViewModel;
    public final String mName;

    public SubmitStringTask(MultiLiveDataViewModel multiLiveDataViewModel, String str, Continuation continuation) {
        super(2, continuation);
        mViewModel = multiLiveDataViewModel;
        mName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's return value is dropped and Unit is returned, so callers never see a
        // suspension marker from this task.
        SubmitStringTask task = (SubmitStringTask) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitStringTask(mViewModel, mName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The value comes from the captured field, so every run of this task and of its copies
        // writes the same string.
        mViewModel.thirdMutable.setValue(mName);
        return Unit.INSTANCE;
    }
}
