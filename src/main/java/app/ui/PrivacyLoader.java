/*
 * Decrypts an encoded string, parses it as a PrivacyModel and stores the model with
 * PrivacyCache.store. Unlike the other loaders, it has no owner. create builds a new instance with
 * arity 2 and the string in input, and invoke runs that instance's body at once.
 */
package app.ui;

import dev.bright.ultra.space.expert.model.PrivacyModel;

import app.billing.PrivacyCache;
import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrivacyLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;

    /**
     * Here the caller supplies the arity, while create fixes it at 2 to match the two-argument
     * invoke.
     */
    public PrivacyLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((PrivacyLoader) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PrivacyLoader loader = new PrivacyLoader(2, continuation);
        loader.input = obj;
        return loader;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PrivacyModel model = (PrivacyModel) AnalyticsLogger.fromJson(PrivacyModel.class, AnalyticsLogger.decrypt((String) this.input));
        PrivacyCache.store(model);
        return Unit.INSTANCE;
    }
}
