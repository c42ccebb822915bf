/*
 * Turns an encoded string into a PagerBContentModel and passes one of its fields to the
 * WorkViewModel's secondMutable. The input arrives as the first invoke argument, create stores it
 * in input$delegate on a fresh instance, and invokeSuspend reads it back, so create must run
 * before invokeSuspend.
 */
package app.ui;

import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import analytics.AnalyticsLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

import kotlin.coroutines.Continuation;

public final class PagerContentCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the String handed to invoke; it stays null on the template instance built by the
     * constructor.
     */
    public Object input$delegate;
    public final WorkViewModel cache;

    public PagerContentCoroutine(WorkViewModel arobotCache, Continuation acontinuation) {
        super(2, acontinuation);
        this.cache = arobotCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PagerContentCoroutine pagerContentCoroutine = (PagerContentCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pagerContentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PagerContentCoroutine pagerContentCoroutine = new PagerContentCoroutine(this.cache, continuation);
        pagerContentCoroutine.input$delegate = obj;
        return pagerContentCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The string goes through AnalyticsLogger.decode before AnalyticsLogger.parse maps it onto
        // the model class; the cast expects parse to return that type.
        PagerBContentModel m = (PagerBContentModel) AnalyticsLogger.parse(PagerBContentModel.class, AnalyticsLogger.decode((String) this.input$delegate));
        this.cache.secondMutable.g(m.getA7f7a82c18c1fbd381b4b140c3d80b0d2());

        return Unit.INSTANCE;
    }
}
