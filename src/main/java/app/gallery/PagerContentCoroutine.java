/*
 * Loads a PagerBContentModel under a cache key built from a string name and stores the model's
 * content in the owning GalleryViewModel's pagerContent. invoke creates a fresh instance bound to
 * the same owner through create, with the name in modelName. It then runs invokeSuspend
 * synchronously and always returns Unit. No step suspends, so the update is done by the time
 * invoke returns.
 */
package app.gallery;

import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentModel;

import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

public final class PagerContentCoroutine extends SuspendLambda implements Function2 {


    /**
     * Name given to create; cast to String when the cache key is built.
     */
    public Object modelName;

    /**
     * View model that receives the loaded content; create passes it on to every new instance.
     */
    public final GalleryViewModel owner;

    public PagerContentCoroutine (GalleryViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        PagerContentCoroutine coroutine = (PagerContentCoroutine) create((String) value,
                (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object modelName, Continuation completion) {
        PagerContentCoroutine coroutine = new PagerContentCoroutine(owner, completion);
        coroutine.modelName = modelName;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PagerBContentModel model = (PagerBContentModel) AnalyticsLogger.load(PagerBContentModel.class,
                AnalyticsLogger.cacheKey((String) modelName));
        // The content replaces whatever pagerContent held before, so the last completed load wins.
        owner.pagerContent.set(model.getContent());
        return Unit.INSTANCE;
    }
}
