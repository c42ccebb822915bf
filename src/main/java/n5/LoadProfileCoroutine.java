/*
 * Has the same shape as the other cache steps. invoke makes a new instance for the given
 * continuation via create and runs invokeSuspend at once, which finishes without suspending and
 * boxes the Boolean that LoadSettingsCoroutine.clearDirectory gives back.
 */
package n5;

import android.content.Context;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;

// Second IO step of the account settings screen's cache clearing (ScreenFlowContinuation): deletes
// what the app's code cache directory holds. Answers whether everything was deleted.
public final class LoadProfileCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public LoadProfileCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadProfileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadProfileCoroutine(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Only the code cache's contents are removed and the directory itself stays, since
        // clearDirectory deletes children only. A directory it cannot list makes the answer false.
        return Boolean.valueOf(LoadSettingsCoroutine.clearDirectory(context.getCodeCacheDir()));
    }
}
