/*
 * A two-state coroutine that hands a StoryCreateCoroutine for the same ContentViewModel to
 * CoroutineLauncher.withContext with MainDispatchers.MAIN. State 0 starts that call, state 1
 * handles the resume after it, and any other state throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import app.handler.HandlerDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.loader.MainDispatchers;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class StoryLaunchCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 until withContext is called, 1 afterwards; set before the call so a resume does not start
     * StoryCreateCoroutine a second time.
     */
    public int state;
    public final ContentViewModel repository;

    public StoryLaunchCoroutine(ContentViewModel apiRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's result so a suspension inside withContext reaches the caller.
        return ((StoryLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoryLaunchCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeType appScope = AppScope.DEFAULT;
            HandlerDispatcher dispatcher = MainDispatchers.MAIN;
            // A null continuation is enough for this template, because StoryCreateCoroutine.create
            // ignores it and builds a new instance with the continuation it is given.
            StoryCreateCoroutine creator = new StoryCreateCoroutine(this.repository, null);
            this.state = 1;
            if (CoroutineLauncher.withContext(dispatcher, creator, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return Unit.INSTANCE;
    }
}
