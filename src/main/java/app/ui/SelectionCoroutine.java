/*
 * A three-argument coroutine that writes a String into the WorkViewModel's firstMutable. invoke
 * takes the string, a Number and a continuation, builds a fresh instance of the same kind holding
 * the string, and runs it at once; kind 0 and any other kind take separate but matching branches
 * in both methods. Nothing suspends, so invoke returns Unit.
 */
package app.ui;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

import kotlin.coroutines.Continuation;

public final class SelectionCoroutine extends SuspendLambda implements Function3 {
    /**
     * Set by invoke just before invokeSuspend reads it; it is null on an instance built only by
     * the constructor.
     */
    public String input$delegate;
    public final int kind;
    public final WorkViewModel cache;

    /**
     * super receives 3, the arity of invoke; the kind is carried into every instance that invoke
     * builds.
     */
    public SelectionCoroutine(int i, WorkViewModel arobotCache, Continuation continuation) {
        super(3, continuation);
        this.kind = i;
        this.cache = arobotCache;
    }

    @Override
    public final Object invoke(Object serializable, Object obj, Object obj2) {
        int i = this.kind;
        String obj3 = (String) serializable;
        ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                SelectionCoroutine SelectionCoroutine = new SelectionCoroutine(0, this.cache, continuation);
                SelectionCoroutine.input$delegate = obj3;
                SelectionCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                SelectionCoroutine SelectionCoroutine1 = new SelectionCoroutine(1, this.cache, continuation);
                SelectionCoroutine1.input$delegate = obj3;
                SelectionCoroutine1.invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WorkViewModel arobotCache = this.cache;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                String value = this.input$delegate;
                // The string is passed to firstMutable.g as given, null included.
                arobotCache.firstMutable.g(value);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                String value1 = this.input$delegate;
                arobotCache.firstMutable.g(value1);
                return unit;
        }
    }
}
