/*
 * Takes a String, parses it with AnalyticsLogger.parse, converts the result to a PrivacyModel with
 * AnalyticsLogger.decode, and saves that model with PrivacyCache.store. It never suspends, so a
 * single invoke does all the work.
 */
package app.gallery;

import analytics.AnalyticsLogger;

import app.billing.PrivacyCache;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import dev.bright.ultra.space.expert.model.PrivacyModel;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

public final class PrivacyModelSaver extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create; invokeSuspend reads it as the String to parse.
     */
    public Object L$0;

    public PrivacyModelSaver(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-String argument fails here with ClassCastException before any parsing.
        PrivacyModelSaver privacyModelSaver = (PrivacyModelSaver) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, so callers always receive Unit.
        privacyModelSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here, whatever arity the receiving instance was built with.
        PrivacyModelSaver privacyModelSaver = new PrivacyModelSaver(2, continuation);
        privacyModelSaver.L$0 = obj;
        return privacyModelSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // parse runs on the raw string first, and decode maps its output to PrivacyModel; the cast
        // assumes decode returns that type.
        PrivacyModel model = (PrivacyModel) AnalyticsLogger.decode(PrivacyModel.class, AnalyticsLogger.parse((String) this.L$0));
        PrivacyCache.INSTANCE.getClass();
        PrivacyCache.store(model);
        return Unit.INSTANCE;
    }
}
