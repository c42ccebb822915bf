/*
 * A suspend step for a ContentViewModel. It builds a request map from two ids and the view model's
 * input text, and passes it inside a MapRequest to E0.a. The LoadResult that comes back is handed
 * to a YourStoryLoader, run through CoroutineLauncher.withContext on the IoHolder dispatcher.
 * invokeSuspend is a state machine on label: 0 builds and sends the request, 1 resumes with the
 * request's result, and 2 resumes after the loader. Each suspension point stores the next label
 * before its call, so a later resume lands in the right branch.
 */
package app.ui;

import java.util.HashMap;

import app.billing.LoadResult;
import kotlin.Unit;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import loaders.IoHolder;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import strings.StringDecoder;

public final class BuildRequestCoroutine extends SuspendLambda implements Function2 {
    /**
     * This is the resume point: 0 on start, 1 after the request call and 2 after the loader.
     */
    public int label;
    public final ContentViewModel viewModel;
    public final int secondId;
    public final int targetId;

    public BuildRequestCoroutine(int i4, int i8, ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.targetId = i4;
        this.secondId = i8;
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it from label 0, with Unit
        // as the initial result.
        return ((BuildRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the ids and the view model, so each start gets its own label state.
        return new BuildRequestCoroutine(this.targetId, this.secondId, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objA;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        if (i4 == 0) {
            // a_2.p builds the map from the resume value. Each a_2.j call takes an id, the map and
            // a key, and the key returned by the first call is passed into the second.
            HashMap mapP = com.android.billingclient.api.a_2.p(obj);
            String firstKey = StringDecoder.decode("");
            String secondKey = com.android.billingclient.api.a_2.j(this.targetId, mapP, firstKey, "");
            // The entry keyed by the second a_2.j call maps to the Integer 20.
            mapP.put(com.android.billingclient.api.a_2.j(this.secondId, mapP, secondKey, ""), new Integer(20));
            // The input text is added only when it is non-empty, so empty input sends just the
            // id-based entries.
            if (this.viewModel.inputText.length() > 0) {
                mapP.put(StringDecoder.decode(""), this.viewModel.inputText);
            }
            // The map, null and 24 are passed to MapRequest as given.
            MapRequest mapRequest = new MapRequest(mapP, null, 24);
            // label is set before the call, so a suspended call resumes in the label 1 branch.
            this.label = 1;
            Object objAwait = com.google.android.gms.internal.play_billing.E0.a(mapRequest, this);
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well. The step
            // continues when resumed with label 1.
            if (objAwait == coroutineSingletons) {
                return coroutineSingletons;
            }
            objA = objAwait;
        } else {
            if (i4 != 1) {
                if (i4 != 2) {
                    // Any other label is a state this class never sets.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Label 2 means the loader has finished. A failure is rethrown, and otherwise the
                // coroutine completes.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            objA = obj;
        }
        // Both paths reach here with the request result, which is cast to LoadResult; any other
        // type throws ClassCastException.
        LoadResult loadResult = (LoadResult) objA;
        CoroutineScopeType defaultDispatcher = AppScope.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = IoHolder.instance;
        // The loader gets the result and the view model, with null as its own continuation
        // argument.
        YourStoryLoader yourStoryLoader = new YourStoryLoader(loadResult, this.viewModel, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(coroutineDispatcher, yourStoryLoader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
