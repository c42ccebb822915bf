/*
 * Parses a string result into a DefaultSuccessModel, attaches the YourStoryListModel captured at
 * construction and hands the combined model to the owner's mutableRewards holder. invoke goes
 * through create, which copies model and owner and stores the string in input, then runs
 * invokeSuspend once with no suspension.
 */
package app.ui;

import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel;
import dev.bright.ultra.space.expert.model.YourStoryListModel;

import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;

public final class StoryLoader extends SuspendLambda implements Function2 {
    public Object input;
    /**
     * Carried into every copy made by create, so each parsed result is tagged with the same story
     * entry.
     */
    public final YourStoryListModel model;
    public final ContentViewModel owner;

    public StoryLoader(YourStoryListModel yourStoryListModel, ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = yourStoryListModel;
        this.owner = contentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StoryLoader) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StoryLoader storyLoader = new StoryLoader(this.model, this.owner, continuation);
        storyLoader.input = obj;
        return storyLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DefaultSuccessModel defaultSuccessModel = (DefaultSuccessModel) AnalyticsLogger.fromJson(DefaultSuccessModel.class, AnalyticsLogger.decode((String) this.input));
        // The story entry is attached before handing on, so the value passed to mutableRewards
        // carries the parsed result together with its YourStoryListModel.
        defaultSuccessModel.setA91ff233af46814934a411601a90eeee3(this.model);
        this.owner.mutableRewards.g(defaultSuccessModel);
        return Unit.INSTANCE;
    }
}
