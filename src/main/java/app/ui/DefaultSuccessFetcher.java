/*
 * Parses a String into a DefaultSuccessModel and hands the model to the SaveInfoViewModel's
 * errorLiveData through g. invoke creates a fresh instance that holds the string and runs
 * invokeSuspend once, without suspending.
 */
package app.ui;

import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel;

import analytics.AnalyticsLogger;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DefaultSuccessFetcher extends SuspendLambda implements Function2 {
    public final SaveInfoViewModel repo;
    /**
     * The string given to invoke, stored by create and read once in invokeSuspend.
     */
    public Object L$0;

    public DefaultSuccessFetcher(SaveInfoViewModel saveInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.repo = saveInfoViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a String; any other type throws ClassCastException before any
        // work is done.
        final DefaultSuccessFetcher defaultSuccessFetcher = (DefaultSuccessFetcher) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
        defaultSuccessFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        final DefaultSuccessFetcher defaultSuccessFetcher = new DefaultSuccessFetcher(this.repo, continuation);
        // Stores the argument on the new instance because invokeSuspend takes only the resume
        // value.
        defaultSuccessFetcher.L$0 = obj;
        return defaultSuccessFetcher;
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; on the invoke path it is Unit, so nothing is
        // thrown.
        ResultUtils.throwOnFailure(obj);
        // The stored string is first passed through AnalyticsLogger.normalize and the result is
        // then parsed as a DefaultSuccessModel.
        final DefaultSuccessModel defaultSuccessModel = (DefaultSuccessModel) AnalyticsLogger.parse(DefaultSuccessModel.class, AnalyticsLogger.normalize((String) this.L$0));
        this.repo.errorLiveData.g(defaultSuccessModel);
        return Unit.INSTANCE;
    }
}
