/*
 * Builds a NewStoryModel from the ContentViewModel's link, with its other fields blank or zero,
 * and passes it to the view model's mutableSelected. StoryLaunchCoroutine hands it to
 * CoroutineLauncher.withContext with MainDispatchers.MAIN; it never suspends, so invoke returns
 * Unit after running the body.
 */
package app.ui;

import dev.bright.ultra.space.expert.ui.aoiorn.NewStoryModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class StoryCreateCoroutine extends SuspendLambda implements Function2 {
    public final ContentViewModel repository;

    public StoryCreateCoroutine(ContentViewModel apiRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoryCreateCoroutine storyCreateCoroutine = (StoryCreateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storyCreateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoryCreateCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ContentViewModel repository = this.repository;
        // link is read when the body runs, not when the coroutine is built, so a change between
        // construction and execution is picked up.
        repository.mutableSelected.g(new NewStoryModel("", "", 0, repository.link, 0, ""));

        return Unit.INSTANCE;
    }
}
