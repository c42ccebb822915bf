/*
 * Publishes a fixed integer id to the DashboardViewModel's messageLiveData through g. The String
 * argument given to invoke is only cast and then dropped, so every call publishes the same id.
 */
package app.ui;

import androidx.lifecycle.B_2;

import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RepoNotifyCoroutine extends SuspendLambda implements Function2 {
    /**
     * Boxed and passed to messageLiveData on every run.
     */
    public final int id;
    public final DashboardViewModel repo;

    public RepoNotifyCoroutine(int id, DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.repo = dashboardViewModel;
        this.id = id;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The cast makes a non-String argument throw ClassCastException, even though the value
        // itself is never used.
        final RepoNotifyCoroutine repoNotifyCoroutine = (RepoNotifyCoroutine) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs straight through without suspending; Unit is returned whatever invokeSuspend
        // returns.
        repoNotifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the fetchers, create keeps nothing from obj, so the incoming string is dropped.
        return new RepoNotifyCoroutine(this.id, this.repo, continuation);
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; from invoke it is always Unit.
        ResultUtils.throwOnFailure(obj);
        final B_2 liveData = this.repo.messageLiveData;
        liveData.g(new Integer(this.id));
        return Unit.INSTANCE;
    }
}
