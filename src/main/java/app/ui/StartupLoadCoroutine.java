/*
 * Passes a CaseSuspendLambda to E0.a, then passes the resulting LoadResult and the
 * PinkSetViewModel to an AbandonResponseLambda that runs through withContext on the
 * DispatcherLoader dispatcher. The label field drives resumption: 0 is the first entry, 1 follows
 * the E0.a call and 2 follows withContext.
 */
package app.ui;

import com.google.android.gms.internal.play_billing.E0;

import kotlin.coroutines.Continuation;
import functions.Function2;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import dispatch.MainDispatcher;
import loader.DispatcherLoader;
import scheduling.CoroutineScopeType;
import app.billing.LoadResult;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartupLoadCoroutine extends SuspendLambda implements Function2 {
    public final PinkSetViewModel host;
    /**
     * Resume point; only 0, 1 and 2 are assigned.
     */
    public int label;

    public StartupLoadCoroutine(PinkSetViewModel pinkSetViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = pinkSetViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke starts a new instance at label 0, so the load runs once per call.
        return ((StartupLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupLoadCoroutine(this.host, continuation);
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Any label outside 0, 1 and 2 is rejected.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Resume after E0.a: a failure is rethrown before obj is treated as a LoadResult.
            ResultUtils.throwOnFailure(obj);
        } else {
            // Unlike the map-writing coroutines, the first entry also checks the resume value for
            // failure before doing any work.
            ResultUtils.throwOnFailure(obj);
            // The arguments 1, null and 7 go to the CaseSuspendLambda constructor unchanged.
            final CaseSuspendLambda caseSuspendLambda = new CaseSuspendLambda(1, null, 7);
            // Set before E0.a, so a suspended call resumes at label 1 and does not start the load
            // again.
            this.label = 1;
            obj = E0.a(caseSuspendLambda, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Reached either directly or on resume at label 1; in both cases obj holds the load
        // result.
        final LoadResult loadResult = (LoadResult) obj;
        final CoroutineScopeType scheduler = AppScope.DEFAULT;
        final MainDispatcher dispatcher = DispatcherLoader.dispatcher;
        final PinkSetViewModel pinkSetViewModel = this.host;
        // AbandonResponseLambda takes no continuation argument, unlike the follow-up lambdas in
        // the other coroutines.
        final AbandonResponseLambda abandonResponseLambda = new AbandonResponseLambda(loadResult, pinkSetViewModel);
        this.label = 2;
        // If withContext suspends, the resume at label 2 rethrows a failure or returns Unit.
        if (CoroutineLauncher.withContext(dispatcher, abandonResponseLambda, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
