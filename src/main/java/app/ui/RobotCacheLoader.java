/*
 * Handles a page reply in at most one suspension. invoke copies the reply and the view model into
 * a new instance through create and starts it at label 0. A success is parsed and passed with two
 * blocks built on the same WorkViewModel to AnalyticsLogger.handle, which may suspend. A text
 * failure is written at once with no suspension, and any other result type is an error.
 */
package app.ui;

import analytics.AnalyticsLogger;

import app.billing.LoadResult;
import app.billing.LoadSuccess;
import app.billing.TextValue;
import app.errors.InvalidStateError;

import dev.bright.ultra.space.expert.RobotCollectCacheData$getCollectRobotData$1$1$invokeSuspend$$inlined$parseResponse$1;
import dev.bright.ultra.space.expert.iubg.HttpModel;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of a page of saved robots (RobotCollectCacheData.getCollectRobotData, StoreIntTask):
// the page's robots go to the saved robots screen's list value, a refusal's or failure's text to its
// state value.
public final class RobotCacheLoader extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    /**
     * Both blocks given to AnalyticsLogger.handle, and the failure branch, write into this one
     * WorkViewModel.
     */
    public final WorkViewModel repo;

    public RobotCacheLoader(LoadResult loadResult, WorkViewModel workViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.repo = workViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RobotCacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RobotCacheLoader(result, repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            // Only the success branch sets label to 1, so a resume always comes from
            // AnalyticsLogger.handle.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        LoadResult loadResult = result;
        if (loadResult instanceof LoadSuccess) {
            // The JSON becomes an HttpModel through a_2.h, with the page's type token describing
            // its shape.
            HttpModel model = com.android.billingclient.api.a_2.h(((LoadSuccess) loadResult).getJson(),
                    new RobotCollectCacheData$getCollectRobotData$1$1$invokeSuspend$$inlined$parseResponse$1().getType());
            // Set before handle runs so that, if it suspends, the resume returns through the
            // label-1 branch instead of parsing the page again.
            this.label = 1;
            // PagerContentCoroutine and SelectionCoroutine get a null completion and repo;
            // SelectionCoroutine also gets 0.
            if (AnalyticsLogger.handle(model, new PagerContentCoroutine(repo, null),
                    new SelectionCoroutine(0, repo, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        if (loadResult instanceof TextValue) {
            // The failure text goes to firstMutable directly; this path never suspends and leaves
            // label at 0.
            repo.firstMutable.g(((TextValue) loadResult).value);
            return Unit.INSTANCE;
        }
        // Reached only for a LoadResult that is neither LoadSuccess nor TextValue.
        throw new InvalidStateError();
    }
}
