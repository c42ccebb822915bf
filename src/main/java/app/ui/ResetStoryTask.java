/*
 * Coroutine body that replaces the selected item in a ContentViewModel with a new NewStoryModel
 * that carries the view model's title and fixed values elsewhere. StartResetTask runs it through
 * UiDispatchers.MAIN. invoke ignores the scope argument, builds a fresh copy through create, runs
 * it and returns Unit.
 */
package app.ui;

import dev.bright.ultra.space.expert.ui.aoiorn.NewStoryModel;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ResetStoryTask extends SuspendLambda implements Function2 {
    public final ContentViewModel store;

    public ResetStoryTask(ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        store = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStoryTask resetStoryTask = (ResetStoryTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStoryTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStoryTask(store, continuation);
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ContentViewModel contentModel = store;
        // Apart from the title, the fields are the fixed values of empty strings, 0 and -15. The
        // title is read when this runs, not when the task was built.
        NewStoryModel item = new NewStoryModel("", "", 0, contentModel.title, -15, "");

        contentModel.mutableSelected.setValue(item);

        return Unit.INSTANCE;
    }
}
