/*
 * Runs the album report's reply through a coroutine with two states. At label 0 it parses a
 * LoadSuccess's JSON into an HttpModel and passes it to AnalyticsLogger.handle with two handlers
 * bound to repo. Label 1 is where it resumes after that call suspended. A TextValue is posted
 * straight to firstMutable without suspending.
 */
package app.ui;

import analytics.AnalyticsLogger;

import app.billing.LoadResult;
import app.billing.LoadSuccess;
import app.billing.TextValue;
import app.errors.InvalidStateError;

import dev.bright.ultra.space.expert.ImageAlbumCache$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1;
import dev.bright.ultra.space.expert.iubg.HttpModel;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of the album's report (ImageAlbumCache.robotContentReport, StoreValueTask): the
// reply's text goes to the album's result event, a refusal's or failure's text to its message event.
public final class AlbumCacheLoader extends SuspendLambda implements Function2 {
    /**
     * 0 on the first run; set to 1 just before the one suspending call, so a resume takes the
     * short path below.
     */
    public int label;
    public final LoadResult result;
    public final MultiLiveDataViewModel repo;

    /**
     * Arity 2 matches invoke(scope, continuation).
     */
    public AlbumCacheLoader(LoadResult loadResult, MultiLiveDataViewModel multiLiveDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.repo = multiLiveDataViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch goes through create, so it gets a fresh instance at label 0 with the same
        // result and repo.
        return ((AlbumCacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumCacheLoader(result, repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume, throwOnFailure rethrows a failure of the suspended handle call; otherwise
            // no work is left.
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        LoadResult loadResult = result;
        if (loadResult instanceof LoadSuccess) {
            HttpModel model = com.android.billingclient.api.a_2.h(((LoadSuccess) loadResult).getJson(),
                    new ImageAlbumCache$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1().getType());
            // Set before the call, so that if handle suspends, the later resume does not parse the
            // reply a second time.
            this.label = 1;
            if (AnalyticsLogger.handle(model, new SaveInfoCoroutine3(repo, null),
                    new StringConsumerCoroutine(repo, null, 1), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        if (loadResult instanceof TextValue) {
            repo.firstMutable.g(((TextValue) loadResult).value);
            return Unit.INSTANCE;
        }
        // Any LoadResult other than LoadSuccess or TextValue ends here.
        throw new InvalidStateError();
    }
}
