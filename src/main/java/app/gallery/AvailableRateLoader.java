/*
 * Loads an AvailableRateModel under a cache key built from a string name and sets the global
 * PrivacyCache.enabled flag from it. invoke builds a new instance through create, which stores the
 * name in modelName. invoke then runs invokeSuspend directly on the calling thread and returns
 * Unit whatever that call produced. The body has no suspension point, so it finishes in one pass.
 */
package app.gallery;

import dev.bright.ultra.space.expert.paonf.AvailableRateModel;

import analytics.AnalyticsLogger;
import app.billing.PrivacyCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

public final class AvailableRateLoader extends SuspendLambda implements Function2 {

    /**
     * Holds the name passed to create; invokeSuspend casts it to String to build the cache key.
     */
    public Object modelName;

    @Override
    public Object invoke(Object value, Object completion) {
        AvailableRateLoader loader = (AvailableRateLoader) create((String) value,
                (Continuation) completion);
        loader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object modelName, Continuation suspendLambda) {
        AvailableRateLoader loader = new AvailableRateLoader(2, suspendLambda);
        loader.modelName = modelName;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AvailableRateModel model = (AvailableRateModel) AnalyticsLogger.load(
                AvailableRateModel.class, AnalyticsLogger.cacheKey((String) modelName));
        // Only an available value of exactly 1 turns the flag on; for example 0 or 2 leaves it
        // false.
        PrivacyCache.enabled = model.getAvailable() == 1;
        return Unit.INSTANCE;
    }

    public AvailableRateLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
