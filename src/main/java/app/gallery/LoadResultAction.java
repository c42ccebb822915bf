/*
 * Runs a one-step coroutine lambda over a LoadResult captured when it is built. On a LoadSuccess,
 * the JSON and the reply type token go to a_2.h, and the HttpModel it returns goes to
 * AnalyticsLogger.handle together with an AvailableRateLoader and a SequenceCoroutine. A TextValue
 * ends the step with no effect, and any other result throws InvalidStateError. invoke builds a
 * fresh instance through create and starts it, and invokeSuspend uses label to tell the first run
 * from the resumption after handle suspends.
 */
package app.gallery;

import analytics.AnalyticsLogger;

import app.billing.LoadResult;
import app.billing.LoadSuccess;
import app.billing.TextValue;
import app.errors.InvalidStateError;
import app.ui.SequenceCoroutine;

import dev.bright.ultra.space.expert.iubg.HttpModel;
import dev.bright.ultra.space.expert.ui.b.BCacheData$getAvailableRate$1$1$invokeSuspend$$inlined$parseResponse$1;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of the gallery tab's rating check (BCacheData.getAvailableRate, BillingInitCoroutine):
// the reply says whether rating the app is offered (PrivacyCache.enabled); a refusal or a failure
// changes nothing.
public final class LoadResultAction extends SuspendLambda implements Function2 {
    /**
     * This is 0 before the first run and 1 once handle has been called and may have suspended; any
     * other value makes invokeSuspend throw.
     */
    public int label;
    public final LoadResult result;

    public LoadResultAction(LoadResult loadResult, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs its own copy bound to the same result, so one run's label is not shared
        // with another.
        return ((LoadResultAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadResultAction(result, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        LoadResult loadResult = result;
        if (loadResult instanceof LoadSuccess) {
            HttpModel model = com.android.billingclient.api.a_2.h(((LoadSuccess) loadResult).getJson(),
                    new BCacheData$getAvailableRate$1$1$invokeSuspend$$inlined$parseResponse$1().getType());
            // This is set before the call so that, if handle suspends, the later resume enters the
            // label 1 branch instead of parsing again.
            this.label = 1;
            if (AnalyticsLogger.handle(model, new AvailableRateLoader(2, null),
                    new SequenceCoroutine(3, null, 0), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        if (loadResult instanceof TextValue) {
            return Unit.INSTANCE;
        }
        throw new InvalidStateError();
    }
}
